/*
 * Runs once the save dialog is showing and replaces the OK button's click listener with
 * SaveDialogClickListener. This has to happen after show, because getButton returns the button
 * only once the dialog's views exist. Replacing the listener also stops the default handling,
 * which would close the dialog on every click.
 */
package app.workout.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SaveDialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final ExerciseSaveDialogFragment fragment;

    public SaveDialogShowListener(
        AlertDialog dialog,
        ExerciseSaveDialogFragment exerciseSaveDialogFragment
    ) {
        this.dialog = dialog;
        this.fragment = exerciseSaveDialogFragment;
    }

    @Override
    public final void onShow(final DialogInterface ignore) {
        final AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        final ExerciseSaveDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View.OnClickListener listener = new SaveDialogClickListener(dialog, fragment);
        // -1 is the positive button
        Button button = dialog.getButton(-1);
        button.setOnClickListener(listener);
    }
}
