/*
 * Finishes setting up the exercise media dialog after it is shown, when its buttons exist. It
 * hides the soft keyboard and puts ExerciseDetailActionClickListener on the positive button and
 * ExerciseDetailCancelClickListener on the neutral one. It also colours the neutral button red.
 */
package app.customInterval;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Handler applying after the dialog is actually shown.
 */
public final class ExerciseDetailDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final ExerciseMediaDialog owner;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Keep the keyboard hidden
        final Window window = dialog.getWindow();
        if (window != null)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Setting the listener on the button view replaces the builder's handler, so a click no
        // longer dismisses the dialog automatically. The action listener then chooses between
        // submitting the url and dismissing.
        final View saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (saveButton != null)
            saveButton.setOnClickListener(new ExerciseDetailActionClickListener(dialog, owner));

        // Set text color of the neutral button to red
        final TextView neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        if (neutralButton != null)
            neutralButton.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.colorTextActionRed));

        // This fetches the same neutral button again, so the red text and the cancel handler end
        // up on one view.
        final View cancelButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        if (cancelButton != null)
            cancelButton.setOnClickListener(new ExerciseDetailCancelClickListener(dialog, owner));
    }

    public ExerciseDetailDialogShowListener(AlertDialog dialog, ExerciseMediaDialog owner) {
        this.dialog = dialog;
        this.owner = owner;
    }
}
