/*
 * Finishes wiring the iterations dialog once it is shown, when its window and buttons exist.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import app.databinding.SwitchScrollBinding;

public final class ConfigShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog alertDialog;
    public final IterationsConfigDialog fragment;
    public final SwitchScrollBinding binding;

    public ConfigShowListener(AlertDialog alertDialog, SwitchScrollBinding binding, IterationsConfigDialog fragment) {
        this.alertDialog = alertDialog;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override public final void onShow(DialogInterface dialog) {
        AlertDialog alertDialog = this.alertDialog;
        IterationsConfigDialog dialog2 = fragment;
        SwitchScrollBinding binding = this.binding;

        Window window = alertDialog.getWindow();
        // getWindow can return null, and then the soft input mode is left unchanged.
        if (window != null) {
            window.setSoftInputMode(3);
        }

        // A listener set on the button itself replaces the dialog's default handling, so pressing
        // OK no longer closes the dialog by itself; ConfirmClickListener decides when to dismiss.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ConfirmClickListener(alertDialog, binding, dialog2));
    }

}
