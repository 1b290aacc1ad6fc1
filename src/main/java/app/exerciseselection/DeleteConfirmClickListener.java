/*
 * Handles the positive button of the plan delete confirmation: it runs the owning dialog's
 * onConfirm action if one has been assigned and otherwise does nothing, and the AlertDialog closes
 * itself after the click as for any builder-set button.
 */
package app.exerciseselection;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    public final DeletePlanConfirmDialog owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DeletePlanConfirmDialog this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0<Unit> function0 = this$0.onConfirm;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public DeleteConfirmClickListener(DeletePlanConfirmDialog owner) {
        this.owner = owner;
    }
}
