/*
 * Koin factory lambda that produces a PlanListViewModel. The Scope passed as the first argument
 * supplies the repository, preference store, ZalsaRexService, shortcut service and resource
 * resolver, each looked up by class with no qualifier or parameters. The second argument is
 * ignored. Each call returns a new view model, and INSTANCE is the one stateless function object.
 */
package app.workouts;

import app.planlist.PlanListViewModel;

import app.prefs.PreferenceStore;

import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.resources.ResourceResolver;

import app.di.ShortcutService;

import zalsarex.ZalsaRexService;

public final class WorkoutPlanViewModelFactory extends Lambda implements Function2 {
    public static final WorkoutPlanViewModelFactory INSTANCE = new WorkoutPlanViewModelFactory();

    public WorkoutPlanViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        WorkoutRepository repository = (WorkoutRepository) scope.get(
                Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null, null);
        PreferenceStore preferenceStore = (PreferenceStore) scope.get(
                Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        ZalsaRexService shareService = (ZalsaRexService) scope.get(
                Reflection.getOrCreateKotlinClass(ZalsaRexService.class), null, null);
        ShortcutService shortcutService = (ShortcutService) scope.get(
                Reflection.getOrCreateKotlinClass(ShortcutService.class), null, null);
        ResourceResolver resourceResolver = (ResourceResolver) scope.get(
                Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        // The constructor takes resolver, preferences, shortcuts, repository, then
        // ZalsaRexService, which is not the lookup order above.
        return new PlanListViewModel(resourceResolver, preferenceStore, shortcutService, repository, shareService);
    }
}
