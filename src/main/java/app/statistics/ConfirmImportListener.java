/*
 * Handles the Yes button of the import confirmation dialog in the same way as
 * CancelImportListener, except that it reports true through onConfirmed.
 */
package app.statistics;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmImportListener implements DialogInterface.OnClickListener {
    public final ImportConfirmDialog owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ImportConfirmDialog importConfirmDialog = owner;
        Intrinsics.checkNotNullParameter(importConfirmDialog, "this$0");
        // Clearing onDismissed first keeps the dismissal after this click from invoking it, so
        // only the confirmation result is delivered.
        importConfirmDialog.onDismissed = null;
        Function1<? super Boolean, Unit> function1 = importConfirmDialog.onConfirmed;
        if (function1 != null) {
            function1.invoke(Boolean.TRUE);
        }
    }

    public ConfirmImportListener(ImportConfirmDialog importConfirmDialog) {
        this.owner = importConfirmDialog;
    }
}
