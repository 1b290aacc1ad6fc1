/*
 * Builds an ExerciseListViewModel for Koin from five dependencies, each looked up by class in the
 * Scope passed as the first argument, with no qualifier or parameters. The second argument is
 * unused, and every call yields a new instance. It resolves the same dependency set as
 * WorkoutPlanViewModelFactory, which builds PlanListViewModel instead.
 */
package app.workouts;

import app.exercise.ExerciseListViewModel;

import app.prefs.PreferenceStore;

import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.resources.ResourceResolver;

import app.di.ShortcutService;

import zalsarex.ZalsaRexService;

public final class WorkoutViewModelFactory extends Lambda implements Function2 {
    public static final WorkoutViewModelFactory INSTANCE = new WorkoutViewModelFactory();

    public WorkoutViewModelFactory() {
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
        // The constructor order is resolver, preferences, shortcuts, repository, ZalsaRexService;
        // keep this aligned if the view model's signature changes.
        return new ExerciseListViewModel(resourceResolver, preferenceStore, shortcutService, repository,
                shareService);
    }
}
