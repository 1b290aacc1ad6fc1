/*
 * After the exercise selection dialog is shown, sets the neutral button's click handler to a
 * DialogButtonClickListener built with the owning dialog and the value 2.
 */
package app.exerciseselection;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.settings.DialogButtonClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseSelectionShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final ExerciseSelectionDialog owner;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog this_apply = this.dialog;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        ExerciseSelectionDialog this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // getButton(-3) is the neutral button. A listener set directly on it replaces the
        // builder's handling, so the dialog does not auto-close when it is pressed.
        this_apply.getButton(-3).setOnClickListener(new DialogButtonClickListener(this$0, 2));
    }

    public ExerciseSelectionShowListener(AlertDialog dialog, ExerciseSelectionDialog owner) {
        this.dialog = dialog;
        this.owner = owner;
    }
}
