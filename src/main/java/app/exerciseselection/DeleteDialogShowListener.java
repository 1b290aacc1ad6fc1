/*
 * Runs once the delete confirmation dialog is on screen and hands that dialog to
 * DialogUtils.onDialogShown; it reacts only to the show event, so it has to be attached before
 * show() is called.
 */
package app.exerciseselection;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.resources.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        DialogUtils.onDialogShown(dialog);
    }

    public DeleteDialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
