package app.exercise;

import ab.Function1;
import bb.Intrinsics;
import bb.Lambda;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Callback for the preset save dialog. The action it wraps must be a ShowExercisePresetSaveDialog,
 * because invoke casts it to that type without checking.
 */
public final class SavePresetAction extends Lambda implements Function1 {
    public final ExerciseListFragment fragment;
    public final ExerciseListAction action;

    public SavePresetAction(ExerciseListFragment exerciseListFragment, ExerciseListAction exerciseListAction) {
        super(1);
        this.fragment = exerciseListFragment;
        this.action = exerciseListAction;
    }

    // Returns an error message for a blank name, otherwise the result of saving the preset
    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        int companion = ExerciseListFragment.COMPANION;
        ExerciseListViewModel viewModel = this.fragment.getViewModel();
        ExerciseListItem exercisePreset = ((ExerciseListAction.ShowExercisePresetSaveDialog) this.action).exercisePreset;
        Intrinsics.checkNotNullParameter(exercisePreset, "exercisePreset");
        // A null or blank name gets the localized error text and nothing is saved. Any other name
        // runs SavePresetTask and returns its String result.
        return name == null || hb.i_2.q(name)
                ? viewModel.context.getString(R.string.name_must_not_be_empty)
                : (String) androidx.appcompat.widget.o_2.z(new SavePresetTask(exercisePreset, name, viewModel, null));
    }
}
