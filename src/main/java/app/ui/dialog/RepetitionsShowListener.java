/*
 * Runs once the repetitions dialog is shown. It keeps the soft keyboard hidden and replaces OK's
 * default close with RepetitionsOkListener, which then decides when the dialog closes.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import app.databinding.TimeRepetitionsDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RepetitionsShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog alertDialog;
    public final RepetitionsConfigDialog dialog;
    public final TimeRepetitionsDialogBinding binding;

    public RepetitionsShowListener(AlertDialog alertDialog, TimeRepetitionsDialogBinding timeRepetitionsDialogBinding, RepetitionsConfigDialog repetitionsConfigDialog) {
        this.alertDialog = alertDialog;
        this.dialog = repetitionsConfigDialog;
        this.binding = timeRepetitionsDialogBinding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.alertDialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$this_apply");
        RepetitionsConfigDialog repetitionsConfigDialog = this.dialog;
        Intrinsics.checkNotNullParameter(repetitionsConfigDialog, "this$0");
        TimeRepetitionsDialogBinding timeRepetitionsDialogBinding = this.binding;
        Intrinsics.checkNotNullParameter(timeRepetitionsDialogBinding, "$binding");
        // The window can be null, so the keyboard setting is applied only when a window exists.
        Window window = alertDialog.getWindow();
        if (window != null) {
            // Keep the soft keyboard hidden
            window.setSoftInputMode(3);
        }
        // Own click handler on the positive button, so invalid input keeps the dialog open
        alertDialog.getButton(-1).setOnClickListener(new RepetitionsOkListener(alertDialog, timeRepetitionsDialogBinding, repetitionsConfigDialog));
    }
}
