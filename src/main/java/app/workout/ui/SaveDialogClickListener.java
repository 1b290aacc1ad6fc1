/*
 * Handles the save dialog's OK button: it reads the name typed into ExerciseViewModel, rejects a
 * null or blank name by setting the view model's error text, and otherwise runs
 * SaveExerciseAction. The dialog is dismissed only when that action reports success, so the user
 * can correct the name or retry without reopening the dialog.
 */
package app.workout.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SaveDialogClickListener implements View.OnClickListener {

    public final ExerciseSaveDialogFragment fragment;
    public final AlertDialog dialog;

    public SaveDialogClickListener(
        AlertDialog dialog,
        ExerciseSaveDialogFragment exerciseSaveDialogFragment
    ) {
        this.fragment = exerciseSaveDialogFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View ignore) {
        final ExerciseSaveDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        ExerciseViewModel viewModel = (ExerciseViewModel) fragment.viewModel.getValue();
        String exerciseName = viewModel.exerciseName.getValue();
        boolean success;
        // Blank means empty or whitespace only, so "   " is rejected just like an empty field and
        // the dialog stays open.
        if (exerciseName == null || StringsKt.isBlank(exerciseName)) {
            success = false;
            viewModel.errorMessage.setValue(viewModel.context.getString(R.string.name_must_not_be_empty));
        } else {
            success = new SaveExerciseAction(viewModel, exerciseName).blockingRun();
        }
        if (success) {
            dialog.dismiss();
        }
    }
}
