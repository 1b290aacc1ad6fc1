/*
 * Completes the repetitions dialog after it is shown. It hides the soft keyboard and installs
 * IntervalDialogConfirmClickListener directly on the positive button.
 */
package app.customInterval;

import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.databinding.IntervalRepetitionsDialogBinding;

/**
 * Handler applying after the dialog is actually shown.
 */
public final class IntervalDialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final IntervalRepetitionsDialogFragment owner;
    public final IntervalRepetitionsDialogBinding binding;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Keep the keyboard hidden
        final Window window = dialog.getWindow();
        if (window != null)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Handle confirmation of the screen manually
        final android.widget.Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // This needs a positive button to exist, which the fragment sets before create(). The
        // view-level listener replaces the builder's auto-dismiss, so an invalid duration keeps
        // the dialog open.
        button.setOnClickListener(new IntervalDialogConfirmClickListener(dialog, binding, owner));
    }

    public IntervalDialogShowListener(AlertDialog dialog, IntervalRepetitionsDialogBinding binding, IntervalRepetitionsDialogFragment owner) {
        this.dialog = dialog;
        this.owner = owner;
        this.binding = binding;
    }
}
