/*
 * Runs the remove-from-plan dialog's proceed action on a positive-button press. It reads onProceed
 * from the fragment at click time, not at construction.
 */
package app.exercise;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeleteExercisesConfirmListener implements DialogInterface.OnClickListener {

    public DeleteExercisesConfirmListener(DeleteExercisesDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DeleteExercisesDialogFragment fragment = this.fragment;
        Function0<Unit> onProceed = fragment.onProceed;
        // A missing callback makes the press just close the dialog.
        if (onProceed != null) {
            onProceed.invoke();
        }
    }

    public final DeleteExercisesDialogFragment fragment;
}
