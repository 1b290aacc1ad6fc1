/*
 * Builds a confirmation dialog with a warning icon, a title, a message, and yes and no buttons.
 * Only yes runs the stored onConfirm callback, through ResetConfirmClickListener, while no just
 * closes the dialog. A show listener passes the created dialog to a shared helper once it appears.
 */
package app.statistics;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.base.BaseDialogFragment2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStatisticsDialog extends BaseDialogFragment2 {
    public static final int INITIAL_CODE = 0;

    /**
     * Must be set by the caller before the user confirms; if it is left null, yes only closes the
     * dialog.
     */
    public Function0<Unit> onConfirm;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder dialogContext = new MaterialAlertDialogBuilder(requireActivity());

        String title = getString(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.string.dialog_statistics_reset_title);

        dialogContext.setIcon(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.drawable.ic_warning_dialog_title);

        String message = getString(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.string.dialog_statistics_reset_warning_message);

        dialogContext.setTitle(title).setMessage(message);

        dialogContext.setPositiveButton(getString(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.string.yes), new ResetConfirmClickListener(this));

        // A null listener makes this button dismiss the dialog with no further action.
        dialogContext.setNegativeButton(getString(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.string.no), null);

        AlertDialog dialog = dialogContext.create();

        // The show listener needs the built dialog, so it can only be attached after create.
        dialog.setOnShowListener(new DialogShowListener2(dialog));

        return dialog;
    }
}
