/*
 * Passes the remove-from-plan dialog to DialogUtils.onDialogShown once it is displayed. It uses
 * the dialog captured at construction rather than the argument of onShow.
 */
package app.exercise;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.resources.DialogUtils;

public final class DeleteExercisesShowListener implements DialogInterface.OnShowListener {
    public DeleteExercisesShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface di) {
        AlertDialog dialog = this.dialog;
        DialogUtils.onDialogShown(dialog);
    }

    public final AlertDialog dialog;
}
