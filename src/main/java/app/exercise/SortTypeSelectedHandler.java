/*
 * Applies a newly chosen sort order to the exercise list. It records the order on the view model,
 * saves it in preferences, and replaces the current list with a sorted one.
 */
package app.exercise;

import kotlin.Unit;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SortTypeSelectedHandler extends Lambda implements Function1 {

    public final ExerciseListFragment fragment;

    public SortTypeSelectedHandler(ExerciseListFragment exerciseListFragment) {
        super(1);
        this.fragment = exerciseListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ExerciseSortOrder exerciseSortOrder = (ExerciseSortOrder) obj;
        Intrinsics.checkNotNullParameter(exerciseSortOrder, "selectedSortType");
        ExerciseListViewModel viewModel = this.fragment.getViewModel();
        viewModel.sortOrder = exerciseSortOrder;
        viewModel.preferences.setExerciseSortType(exerciseSortOrder);
        androidx.lifecycle.MutableLiveData exercises = viewModel.exerciseItems;
        List list = (List) exercises.getValue();
        // Setting the value notifies observers of exerciseItems with the sorted list. A null list
        // stays null and nothing is sorted.
        exercises.setValue(list != null ? viewModel.sortExercises(list, exerciseSortOrder) : null);
        return Unit.INSTANCE;
    }
}
