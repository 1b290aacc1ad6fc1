/*
 * Builds a PlanDetailViewModel for Koin. invoke treats its first argument as the resolving Scope
 * and fetches the repository, ZalsaRexService, shortcut service, resource resolver and preference
 * store by class, with no qualifier or parameters. These go to the constructor, and the second
 * argument is unused.
 */
package app.workouts;

import app.di.ShortcutService;
import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import zalsarex.ZalsaRexService;

public final class PlanDetailViewModelFactory extends Lambda implements Function2 {
    /**
     * This instance is stateless, so it can be reused for every call.
     */
    public static final PlanDetailViewModelFactory INSTANCE = new PlanDetailViewModelFactory();

    public PlanDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        WorkoutRepository repository = (WorkoutRepository) scope.get(
                Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null, null);
        ZalsaRexService shareService = (ZalsaRexService) scope.get(
                Reflection.getOrCreateKotlinClass(ZalsaRexService.class), null, null);
        ShortcutService shortcutService = (ShortcutService) scope.get(
                Reflection.getOrCreateKotlinClass(ShortcutService.class), null, null);
        ResourceResolver resourceResolver = (ResourceResolver) scope.get(
                Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        PreferenceStore preferenceStore = (PreferenceStore) scope.get(
                Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        // The argument order is resolver, preferences, shortcuts, repository, ZalsaRexService,
        // which differs from the lookup order above.
        return new PlanDetailViewModel(resourceResolver, preferenceStore, shortcutService, repository,
                shareService);
    }
}
