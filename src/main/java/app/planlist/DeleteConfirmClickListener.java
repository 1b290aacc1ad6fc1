package app.planlist;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Click handler just forwarding the positive button click event
 * to the attached owner's callback.
 */
public final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    public final DeletePlanDialog owner;

    public DeleteConfirmClickListener(DeletePlanDialog owner) {
        this.owner = owner;
    }

    /**
     * A null onConfirmed makes the Yes button just close the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0<Unit> callback = owner.onConfirmed;
        if (callback != null) {
            callback.invoke();
        }
    }
}
