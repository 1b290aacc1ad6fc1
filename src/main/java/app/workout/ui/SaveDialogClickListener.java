package app.workout.ui;

import android.view.View;

import androidx.appcompat.app.b_2;
import androidx.appcompat.widget.o_2;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import g.x_2;

/**
 * Handles the OK click; the dialog is dismissed only when saving succeeds, so an invalid name
 * keeps it open for another try.
 */
public final class SaveDialogClickListener implements View.OnClickListener {

    public final ExerciseSaveDialogFragment fragment;
    public final b_2 dialog;

    public SaveDialogClickListener(
        b_2 dialog,
        ExerciseSaveDialogFragment exerciseSaveDialogFragment
    ) {
        this.fragment = exerciseSaveDialogFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View ignore) {
        int initTrigger = ExerciseSaveDialogFragment.INIT_TRIGGER;
        final ExerciseSaveDialogFragment fragment = this.fragment;
        bb.l_2.e(fragment, "this$0");
        final x_2 dialog = this.dialog;
        bb.l_2.e(dialog, "$this_apply");
        ExerciseViewModel viewModel = (ExerciseViewModel) fragment.viewModel.getValue();
        String exerciseName = viewModel.exerciseName.d();
        boolean success;
        // A null, empty or blank name never reaches the save action and sets the localized error
        // message instead.
        if (exerciseName == null || hb.i_2.q(exerciseName)) {
            success = false;
            viewModel.errorMessage.k(viewModel.context.getString(R.string.name_must_not_be_empty));
        } else {
            // Runs the save synchronously on this thread and waits for its Boolean result before
            // deciding to dismiss.
            success = (Boolean) o_2.z(new SaveExerciseAction(viewModel, exerciseName, null));
        }
        if (success) {
            dialog.dismiss();
        }
    }
}
