package app.workouts;

import app.exercise.ExerciseListViewModel;

import app.prefs.PreferenceStore;

import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import resources.ResourceResolver;

import shortcuts.ShortcutService;

import zalsarex.ZalsaRexService;

/**
 * Builds ExerciseListViewModel, resolving each dependency from the scope by class; the parameters
 * argument is ignored.
 */
public final class WorkoutViewModelFactory extends Lambda implements Function2 {
    public static final WorkoutViewModelFactory INSTANCE = new WorkoutViewModelFactory();

    public WorkoutViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        uc.b_2 scope = (uc.b_2) receiver;
        WorkoutRepository repository = (WorkoutRepository) scope.a(null,
                Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null);
        PreferenceStore preferenceStore = (PreferenceStore) scope.a(null,
                Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
        ZalsaRexService shareService = (ZalsaRexService) scope.a(null,
                Reflection.getOrCreateKotlinClass(ZalsaRexService.class), null);
        ShortcutService shortcutService = (ShortcutService) scope.a(null,
                Reflection.getOrCreateKotlinClass(ShortcutService.class), null);
        ResourceResolver resourceResolver = (ResourceResolver) scope.a(null,
                Reflection.getOrCreateKotlinClass(ResourceResolver.class), null);
        // Arguments are passed in constructor order, which differs from the order they were
        // resolved.
        return new ExerciseListViewModel(resourceResolver, preferenceStore, shortcutService, repository,
                shareService);
    }
}
