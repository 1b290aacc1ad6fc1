/*
 * Runs the owning reset dialog's confirm callback when clicked, ignoring the dialog and button
 * arguments.
 */
package app.statistics;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetConfirmClickListener implements DialogInterface.OnClickListener {

    public final ResetStatisticsDialog owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The callback is read at click time, so one set after the dialog was built still runs; if
        // none is set, the click does nothing.
        Function0<Unit> onConfirm = owner.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
    }

    public ResetConfirmClickListener(ResetStatisticsDialog resetStatisticsDialog) {
        this.owner = resetStatisticsDialog;
    }
}
