/*
 * Once the dialog is shown, passes the dialog given at construction to a shared helper and ignores
 * the interface argument.
 */
package app.statistics;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        app.resources.DialogUtils.onDialogShown(dialog);
    }

    public DialogShowListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
