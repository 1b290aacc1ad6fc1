package soundselection;

import android.content.DialogInterface;

import app.customInterval.DeleteExerciseDialogFragment;

/**
 * Positive button of the exercise delete warning: calls the dialog's onConfirm. The kind is 1 at
 * its one call site.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final DeleteExerciseDialogFragment dialog;
    public final int kind;

    public ConfirmClickListener(DeleteExerciseDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // With no onConfirm set, the positive button only closes the dialog.
        if (dialog.onConfirm != null) {
            dialog.onConfirm.invoke();
        }
    }
}
