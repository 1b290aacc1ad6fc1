/*
 * Replaces the copy dialog's OK handling once the dialog is shown, installing
 * ExerciseCopyClickListener directly on the button. This waits for onShow because AlertDialog
 * creates its buttons only when shown. A listener set on the Button itself also skips the
 * automatic dismiss that setPositiveButton listeners get, which lets invalid input keep the dialog
 * open.
 */
package app.exercise;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.databinding.PlanNameBinding;

public final class ExerciseCopyShowListener implements DialogInterface.OnShowListener {

    public ExerciseCopyShowListener(AlertDialog dialog, PlanNameBinding binding, ExerciseCopyDialogFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface di) {
        AlertDialog dialog = this.dialog;
        ExerciseCopyDialogFragment fragment = this.fragment;
        PlanNameBinding binding = this.binding;
        // Replace the positive button's handler so the dialog only closes on valid input.
        Button positiveButton = dialog.getButton(-1);
        // The new listener carries the dialog, binding and fragment so it can read the text, set
        // errors and dismiss.
        positiveButton.setOnClickListener(new ExerciseCopyClickListener(dialog, binding, fragment));
    }

    public final AlertDialog dialog;
    public final ExerciseCopyDialogFragment fragment;
    public final PlanNameBinding binding;
}
