/*
 * Waits until the dialog is on screen, when its buttons exist, then passes the stored AlertDialog
 * to DialogUtils.onDialogShown for styling.
 */
package app.customInterval;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.resources.DialogUtils;

/**
 * Handler for styling the dialog once it is shown.
 */
public final class DeleteDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DialogUtils.onDialogShown(dialog);
    }

    public DeleteDialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
