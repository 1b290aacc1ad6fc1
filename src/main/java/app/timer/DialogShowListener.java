/*
 * A show listener that hands the built AlertDialog to DialogUtils.onDialogShown once the dialog is
 * displayed, when its buttons and views exist.
 */
package app.timer;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import app.resources.DialogUtils;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogShowListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$this_apply");
        DialogUtils.onDialogShown(alertDialog);
    }
}
