/*
 * The handler for the exit dialog's positive button. It calls onPrimary on the fragment's
 * listener, read at click time, and does nothing when no listener is set.
 */
package app.timer;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ExitConfirmClickListener implements DialogInterface.OnClickListener {
    public final ExitWorkoutDialogFragment fragment;

    public ExitConfirmClickListener(ExitWorkoutDialogFragment exitWorkoutDialogFragment) {
        this.fragment = exitWorkoutDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ExitWorkoutDialogFragment exitWorkoutDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(exitWorkoutDialogFragment, "this$0");
        ActionListener actionListener = exitWorkoutDialogFragment.listener;
        if (actionListener != null) {
            actionListener.onPrimary();
        }
    }
}
