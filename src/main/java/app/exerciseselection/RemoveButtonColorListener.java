/*
 * Runs when ExerciseInfoDialog is shown and paints its neutral Remove button in the red action
 * color.
 */
package app.exerciseselection;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class RemoveButtonColorListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final ExerciseInfoDialog fragment;

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        ExerciseInfoDialog exerciseInfoDialog = this.fragment;
        // -3 is DialogInterface.BUTTON_NEUTRAL, the Remove button. The button view exists only
        // after the dialog is shown, which is why this runs on show and still checks for null.
        TextView button = alertDialog.getButton(-3);
        if (button != null) {
            // requireContext throws if the fragment has been detached by the time the dialog
            // shows.
            button.setTextColor(ContextCompat.getColor(exerciseInfoDialog.requireContext(), R.color.colorTextActionRed));
        }
    }

    public RemoveButtonColorListener(AlertDialog alertDialog, ExerciseInfoDialog exerciseInfoDialog) {
        this.dialog = alertDialog;
        this.fragment = exerciseInfoDialog;
    }
}
