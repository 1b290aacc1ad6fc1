/*
 * Checks a name typed for copying the selected exercises and, when the name is acceptable,
 * performs the copy; the result is a message String or null. It gathers the selected items from
 * the view model's exerciseItems and returns null when there are none. For a null or blank name it
 * returns the empty-name message. Otherwise it runs copyExercise synchronously and passes that
 * String result through unchanged.
 */
package app.exercise;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.ArrayList;
import java.util.List;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ExerciseNameValidator extends Lambda implements Function1 {

    public final ExerciseListFragment fragment;

    public ExerciseNameValidator(ExerciseListFragment exerciseListFragment) {
        super(1);
        this.fragment = exerciseListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList selectedExercises;
        String name = (String) obj;
        ExerciseListViewModel viewModel = this.fragment.getViewModel();
        // A null list and a list with no selected items lead to the same early return below.
        List list = (List) viewModel.exerciseItems.getValue();
        if (list != null) {
            Iterable<ExerciseListItem> iterable = list;
            selectedExercises = new ArrayList();
            for (ExerciseListItem exerciseListItem : iterable) {
                if (exerciseListItem.selected) {
                    selectedExercises.add(exerciseListItem);
                }
            }
        } else {
            selectedExercises = null;
        }
        // nothing to validate without a selection
        if (selectedExercises == null || selectedExercises.isEmpty()) {
            return null;
        }
        if (name == null || StringsKt.isBlank(name)) {
            return viewModel.resourceResolver.getString(R.string.name_must_not_be_empty);
        }
        ArrayList exercises = selectedExercises;
        try {
            // runBlocking holds the calling thread until copyExercise finishes. An
            // InterruptedException is rethrown wrapped in an unchecked IllegalStateException.
            return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> CopyExerciseCoroutineKt.copyExercise(viewModel, exercises, name, continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
