/*
 * Forwards the show event of one AlertDialog to DialogUtils.onDialogShown. It passes the dialog it
 * was constructed with, not the interface the callback receives.
 */
package app.statistics;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.resources.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$this_apply");
        DialogUtils.onDialogShown(alertDialog);
    }

    public DialogShowListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
