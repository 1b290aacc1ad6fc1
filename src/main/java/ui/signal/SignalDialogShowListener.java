package ui.signal;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.databinding.PlanConfigBaseBinding;

/**
 * Attaches {@link SignalOkClickListener} to the positive OK button once the dialog is shown.
 *
 * <p>The dialog is built with {@code setPositiveButton(…, null)}; the attached listener validates
 * the entered seconds against {@link CountdownSelectionDialog#minSeconds} and {@link
 * CountdownSelectionDialog#maxSeconds} and only dismisses the dialog when the value is valid.
 */
public final class SignalDialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public final PlanConfigBaseBinding binding;

    public final CountdownSelectionDialog fragment;

    public SignalDialogShowListener(
            AlertDialog dialog,
            PlanConfigBaseBinding binding,
            CountdownSelectionDialog fragment) {
        this.dialog = dialog;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // getButton returns the button only once the dialog has been shown, so the listener is
        // attached here. Replacing the button's own click listener removes the automatic dismiss,
        // which leaves closing to SignalOkClickListener.
        Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        okButton.setOnClickListener(new SignalOkClickListener(dialog, binding, fragment));
    }
}
