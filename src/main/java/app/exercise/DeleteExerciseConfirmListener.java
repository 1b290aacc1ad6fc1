/*
 * Runs the delete dialog's confirm action on a positive-button press. It reads onConfirm from the
 * fragment at click time, so a callback assigned after the dialog was built still runs.
 */
package app.exercise;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeleteExerciseConfirmListener implements DialogInterface.OnClickListener {

    public DeleteExerciseConfirmListener(DeleteExerciseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DeleteExerciseDialogFragment fragment = this.fragment;
        Function0<Unit> onConfirm = fragment.onConfirm;
        // With no callback set, the press only closes the dialog.
        if (onConfirm != null) {
            onConfirm.invoke();
        }
    }

    public final DeleteExerciseDialogFragment fragment;
}
