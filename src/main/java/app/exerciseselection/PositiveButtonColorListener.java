/*
 * Runs when DiscardChangesDialog is shown: it paints the positive (Discard) button in the red
 * action color and then passes the dialog to DialogUtils.onDialogShown.
 */
package app.exerciseselection;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.resources.DialogUtils;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class PositiveButtonColorListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final DiscardChangesDialog fragment;

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        DiscardChangesDialog discardChangesDialog = this.fragment;
        // -1 is DialogInterface.BUTTON_POSITIVE. getButton returns null for a button that does not
        // exist, hence the check.
        TextView button = alertDialog.getButton(-1);
        if (button != null) {
            // The color is resolved through the fragment's context, so requireContext throws if
            // the fragment is detached when the dialog shows.
            button.setTextColor(ContextCompat.getColor(discardChangesDialog.requireContext(), R.color.colorTextActionRed));
        }
        DialogUtils.onDialogShown(alertDialog);
    }

    public PositiveButtonColorListener(AlertDialog alertDialog, DiscardChangesDialog discardChangesDialog) {
        this.dialog = alertDialog;
        this.fragment = discardChangesDialog;
    }
}
