package app.workout.ui;

import ab.p_2;

import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;

import bb.t_2;

import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

/**
 * Builds the exercise view model from the dependency scope; the extras argument is checked for
 * null but not used.
 */
public final class ExerciseViewModelFactory extends bb.m_2 implements p_2 {

    public static final ExerciseViewModelFactory INSTANCE = new ExerciseViewModelFactory();

    public ExerciseViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object scopeReceiver, final Object creationExtras) {
        final uc.b_2 scope = (uc.b_2) scopeReceiver;
        rc.a_2 extras = (rc.a_2) creationExtras;
        bb.l_2.e(scope, "$this$viewModel");
        bb.l_2.e(extras, "it");
        // Each dependency is looked up by class with no qualifier or parameters.
        WorkoutRepository workoutRepository = (WorkoutRepository) scope.a(null, t_2.a(WorkoutRepository.class), null);
        PreferenceStore preferenceStore = (PreferenceStore) scope.a(null, t_2.a(PreferenceStore.class), null);
        ResourceResolver resourceResolver = (ResourceResolver) scope.a(null, t_2.a(ResourceResolver.class), null);
        return new ExerciseViewModel(workoutRepository, preferenceStore, resourceResolver);
    }
}
