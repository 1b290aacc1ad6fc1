/*
 * A confirmation dialog for leaving a workout, with a title, a warning icon, a message, and Yes
 * and No buttons. The optional listener gets onPrimary from the Yes button and onSecondary on
 * every dismissal.
 */
package app.timer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.base.BaseDialogFragment2;

public final class ExitWorkoutDialogFragment extends BaseDialogFragment2 {
    public static final int REQUEST_CODE = 0;
    public ActionListener listener;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog alertDialog;
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireActivity());
        dialogBuilder.setTitle(getString(R.string.dialog_exit_workout_title));
        dialogBuilder.setIcon(R.drawable.ic_warning_dialog_title);
        dialogBuilder.setMessage(getString(R.string.dialog_exit_workout_confirm_message));
        // Yes goes through ExitConfirmClickListener; No has no handler and only dismisses the
        // dialog.
        dialogBuilder.setPositiveButton(getString(R.string.yes), new ExitConfirmClickListener(this));
        dialogBuilder.setNegativeButton(getString(R.string.no), null);
        alertDialog = dialogBuilder.create();
        // The show listener is attached to the built dialog, so it runs each time the dialog
        // appears.
        alertDialog.setOnShowListener(new DialogShowListener(alertDialog));
        return alertDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ActionListener actionListener;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // AlertDialog buttons dismiss the dialog, so onSecondary also follows a Yes click, as well
        // as a No click.
        super.onDismiss(dialog);
        actionListener = this.listener;
        if (actionListener != null) {
            actionListener.onSecondary();
        }
    }
}
