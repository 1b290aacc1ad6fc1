/*
 * Runs when the time configuration dialog appears: it adjusts the window's soft-input mode and
 * replaces the positive button's click handling with TimeConfigConfirmListener, which receives the
 * dialog, the switch binding and the owning TimeConfigDialog.
 */
package app.exerciseselection;

import android.content.DialogInterface;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import app.databinding.SwitchBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final SwitchBinding binding;
    public final TimeConfigDialog owner;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$this_apply");
        SwitchBinding switchBinding = this.binding;
        Intrinsics.checkNotNullParameter(switchBinding, "$binding");
        TimeConfigDialog this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(3);
        }
        // getButton(-1) is the positive button, which exists only once the dialog is shown. A
        // listener set directly on it replaces the builder's handling, so pressing it no longer
        // closes the dialog on its own.
        alertDialog.getButton(-1).setOnClickListener(new TimeConfigConfirmListener(alertDialog, switchBinding, this$0));
    }

    public ExerciseDialogShowListener(AlertDialog dialog, SwitchBinding binding, TimeConfigDialog owner) {
        this.dialog = dialog;
        this.binding = binding;
        this.owner = owner;
    }
}
