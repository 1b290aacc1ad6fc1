package app.exercise;

import java.util.List;

import bb.Intrinsics;
import bb.Lambda;
import ab.Function1;

/**
 * Applies a chosen sort order: stores it in the view model, saves it to preferences, and re-sorts
 * the current list.
 */
public final class SortTypeSelectedHandler extends Lambda implements Function1 {

    public final ExerciseListFragment fragment;

    public SortTypeSelectedHandler(ExerciseListFragment exerciseListFragment) {
        super(1);
        this.fragment = exerciseListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ExerciseSortOrder exerciseSortOrder = (ExerciseSortOrder) obj;
        Intrinsics.e(exerciseSortOrder, "selectedSortType");
        ExerciseListViewModel viewModel = this.fragment.getViewModel();
        viewModel.sortType = exerciseSortOrder;
        viewModel.preferences.setExerciseSortType(exerciseSortOrder);
        androidx.lifecycle.v_2 exercises = viewModel.exercises;
        List list = (List) exercises.d();
        // A list that has not loaded yet stays null rather than being sorted.
        exercises.k(list != null ? ExerciseListViewModel.sortExercises(list, exerciseSortOrder) : null);
        return pa.Unit.a;
    }
}
