package app.planlist;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.resources.DialogUtils;

/**
 * Standard dialog event handler just forwarding the show handling to {@link DialogUtils#onDialogShown(AlertDialog)}
 */
public final class DeleteShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DeleteShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Deferred until show, when the dialog's buttons and views exist.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DialogUtils.onDialogShown(dialog);
    }
}
