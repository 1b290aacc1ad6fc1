/*
 * Reacts to the time configuration switch: it records the checked state on the owning
 * TimeConfigDialog, enables the hour, minute and second pickers only while the switch is off, and
 * hides the soft keyboard.
 */
package app.exerciseselection;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import app.databinding.SwitchBinding;
import app.util.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InfoCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TimeConfigDialog owner;
    public final SwitchBinding binding;
    public InfoCheckedChangeListener(TimeConfigDialog timeConfigDialog, SwitchBinding switchBinding) {
        this.owner = timeConfigDialog;
        this.binding = switchBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        TimeConfigDialog this$0 = owner;
        SwitchBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        this$0.switchChecked = isChecked;
        // Checked disables all three pickers and unchecked enables them again, so manual time
        // entry and the switch exclude each other.
        boolean enabled = !isChecked;
        binding.timeConfig.hoursPicker.setEnabled(enabled);
        binding.timeConfig.minutesPicker.setEnabled(enabled);
        binding.timeConfig.secondsPicker.setEnabled(enabled);
        // requireActivity throws if the dialog is no longer attached to an activity.
        FragmentActivity activity = this$0.requireActivity();
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        KeyboardUtils.hideKeyboard(activity, root);
    }
}
