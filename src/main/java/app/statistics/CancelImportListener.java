/*
 * Handles the No button of the import confirmation dialog. It clears the dialog's dismiss
 * callback, then reports false through onConfirmed if a callback is set.
 */
package app.statistics;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CancelImportListener implements DialogInterface.OnClickListener {
    public final ImportConfirmDialog owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ImportConfirmDialog importConfirmDialog = owner;
        Intrinsics.checkNotNullParameter(importConfirmDialog, "this$0");
        // Cleared first so the dismissal that follows a button click does not also run
        // onDismissed, which would deliver a second result.
        importConfirmDialog.onDismissed = null;
        Function1<? super Boolean, Unit> function1 = importConfirmDialog.onConfirmed;
        if (function1 != null) {
            function1.invoke(Boolean.FALSE);
        }
    }

    public CancelImportListener(ImportConfirmDialog importConfirmDialog) {
        this.owner = importConfirmDialog;
    }
}
