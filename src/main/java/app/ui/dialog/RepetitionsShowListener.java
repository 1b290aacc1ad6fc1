package app.ui.dialog;

import android.content.DialogInterface;
import android.view.Window;

import androidx.appcompat.app.b_2;

import app.databinding.TimeRepetitionsDialogBinding;

import runtime.Intrinsics;

public final class RepetitionsShowListener implements DialogInterface.OnShowListener {
    public final b_2 alertDialog;
    public final RepetitionsConfigDialog dialog;
    public final TimeRepetitionsDialogBinding binding;

    public RepetitionsShowListener(b_2 alertDialog, TimeRepetitionsDialogBinding timeRepetitionsDialogBinding, RepetitionsConfigDialog repetitionsConfigDialog) {
        this.alertDialog = alertDialog;
        this.dialog = repetitionsConfigDialog;
        this.binding = timeRepetitionsDialogBinding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = RepetitionsConfigDialog.DEFAULT_VALUE;
        b_2 alertDialog = this.alertDialog;
        Intrinsics.e(alertDialog, "$this_apply");
        RepetitionsConfigDialog repetitionsConfigDialog = this.dialog;
        Intrinsics.e(repetitionsConfigDialog, "this$0");
        TimeRepetitionsDialogBinding timeRepetitionsDialogBinding = this.binding;
        Intrinsics.e(timeRepetitionsDialogBinding, "$binding");
        Window window = alertDialog.getWindow();
        if (window != null) {
            // Keep the soft keyboard hidden
            window.setSoftInputMode(3);
        }
        // Own click handler on the positive button, so invalid input keeps the dialog open
        alertDialog.h(-1).setOnClickListener(new RepetitionsOkListener(alertDialog, timeRepetitionsDialogBinding, repetitionsConfigDialog));
    }
}
