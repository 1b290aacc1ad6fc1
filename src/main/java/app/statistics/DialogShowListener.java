package app.statistics;

import android.content.DialogInterface;

import app.utils.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies shared styling through DialogUtils once the dialog is shown, when its views exist.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final androidx.appcompat.app.b_2 dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        androidx.appcompat.app.b_2 alertDialog = dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$this_apply");
        DialogUtils.onDialogShown(alertDialog);
    }

    public DialogShowListener(androidx.appcompat.app.b_2 alertDialog) {
        this.dialog = alertDialog;
    }
}
