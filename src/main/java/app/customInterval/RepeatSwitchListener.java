/*
 * Switch handler that flips the repetitions dialog between count input and time input. It records
 * the mode on the fragment, where IntervalDialogConfirmClickListener later reads it. It then hides
 * the keyboard and shows exactly one of the two input groups.
 */
package app.customInterval;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.IntervalRepetitionsDialogBinding;
import app.util.KeyboardUtils;

/**
 * Handler toggling between repetition count and time mode.
 */
public final class RepeatSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final IntervalRepetitionsDialogFragment owner;
    public final IntervalRepetitionsDialogBinding binding;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Written first, so the visibility lines below and later confirm clicks both see the new
        // mode.
        owner.timeMode = isChecked;
        KeyboardUtils.hideKeyboard(owner.requireActivity(), binding.getRoot());
        // Toggle inputs based on what is selected
        binding.intervalIterationsConfig.getRoot().setVisibility(owner.timeMode ? View.GONE : View.VISIBLE);
        binding.intervalTimeConfig.getRoot().setVisibility(owner.timeMode ? View.VISIBLE : View.GONE);
    }

    public RepeatSwitchListener(IntervalRepetitionsDialogFragment owner, IntervalRepetitionsDialogBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }
}
