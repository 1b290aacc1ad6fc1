/*
 * Reacts to the mode switch of IterationsConfigDialog by storing the new mode on the dialog and
 * swapping which input block is visible.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import app.databinding.SwitchScrollBinding;

import app.util.KeyboardUtils;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final IterationsConfigDialog fragment;
    public final SwitchScrollBinding binding;

    public SwitchCheckListener(IterationsConfigDialog fragment, SwitchScrollBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        IterationsConfigDialog dialog = fragment;
        SwitchScrollBinding binding = this.binding;

        // ConfirmClickListener reads isTimeMode from the dialog, so this field, not the switch,
        // decides how OK is handled.
        dialog.isTimeMode = isChecked;
        FragmentActivity activity = dialog.requireActivity();
        View bindingRoot = binding.getRoot();
        KeyboardUtils.hideKeyboard(activity, bindingRoot);
        // Same visibility rule as in onCreateDialog, so the view matches the mode after each
        // toggle.
        binding.header.getRoot().setVisibility(dialog.isTimeMode ? View.GONE : View.VISIBLE);
        binding.rest.getRoot().setVisibility(dialog.isTimeMode ? View.VISIBLE : View.GONE);
    }

}
