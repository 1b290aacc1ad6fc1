/*
 * Zero-argument action that asks the fragment's view model to delete the selected exercises. The
 * view model is looked up only when the action runs.
 */
package app.exercise;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RefreshExercisesAction extends Lambda implements Function0 {

    public final ExerciseListFragment fragment;

    public RefreshExercisesAction(ExerciseListFragment exerciseListFragment) {
        super(0);
        this.fragment = exerciseListFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().deleteSelectedExercises();
        return Unit.INSTANCE;
    }
}
