/*
 * Opens the preset-save dialog for a selected exercise row. When invoked with an ExerciseListItem,
 * it looks up the fragment's view model and posts a ShowExercisePresetSaveDialog action carrying
 * that item to the view model's events holder. The observers of events then act on it.
 */
package app.exercise;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ExerciseItemSelectedHandler extends Lambda implements Function1 {

    public final ExerciseListFragment fragment;

    public ExerciseItemSelectedHandler(ExerciseListFragment exerciseListFragment) {
        super(1);
        this.fragment = exerciseListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ExerciseListItem exerciseListItem = (ExerciseListItem) obj;
        Intrinsics.checkNotNullParameter(exerciseListItem, "exerciseListItem");
        ExerciseListViewModel exerciseListViewModel = this.fragment.getViewModel();
        // getClass() throws a NullPointerException here if the view model is null, so nothing is
        // posted in that case.
        exerciseListViewModel.getClass();
        exerciseListViewModel.events.setValue(new ExerciseListAction.ShowExercisePresetSaveDialog(exerciseListItem));
        return Unit.INSTANCE;
    }
}
