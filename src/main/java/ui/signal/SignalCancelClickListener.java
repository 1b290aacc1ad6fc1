/*
 * Hides the soft keyboard when the seconds dialog's Cancel button is pressed, using the fragment's
 * activity and the dialog's root view; closing the dialog is left to the standard negative-button
 * behaviour.
 */
package ui.signal;

import android.content.DialogInterface;

import app.databinding.PlanConfigBaseBinding;

import app.util.KeyboardUtils;

/**
 * Negative-button (Cancel) click handler for the seconds dialog.
 *
 * <p>Hides the soft keyboard.
 */
public final class SignalCancelClickListener implements DialogInterface.OnClickListener {

    public final CountdownSelectionDialog fragment;

    public final PlanConfigBaseBinding binding;

    public SignalCancelClickListener(
            PlanConfigBaseBinding binding, CountdownSelectionDialog fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        KeyboardUtils.hideKeyboard(fragment.requireActivity(), binding.getRoot());
    }
}
