/*
 * Runs once the discard dialog is shown. It colours the positive (Discard) button red using the
 * owning fragment's context, then hands the dialog to DialogUtils.onDialogShown. Buttons are
 * looked up here because they exist only after the dialog is shown.
 */
package app.customInterval;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import app.resources.DialogUtils;

/**
 * Handler applying after the dialog is actually shown.
 */
public final class DiscardDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final DiscardConfirmDialogFragment owner;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Set text color to red (negative action) when discarding.
        final TextView discardButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // getButton returns null when that button was never set, so the colour step is skipped
        // instead of failing.
        if (discardButton != null)
            discardButton.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.colorTextActionRed));
        DialogUtils.onDialogShown(dialog);
    }

    public DiscardDialogShowListener(AlertDialog dialog, DiscardConfirmDialogFragment owner) {
        this.dialog = dialog;
        this.owner = owner;
    }
}
