package app.customInterval;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.IntervalRepetitionsDialogBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import app.base.BaseDialogFragment2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import androidx.databinding.DataBindingUtil;

/**
 * UI Logic for Dialog used by the user to select how often an Interval has to be run through.
 */
public final class IntervalRepetitionsDialogFragment extends BaseDialogFragment2 {

    /**
     * Not unique among the dialogs in this package.
     */
    public final static int REQUEST_CODE = 0;

    /**
     * Represents whether the repetitions dialog should deal in time or pure times repeated.
     */
    public boolean timeMode = false;

    /**
     * Checked state of the switch shown as useTimeSwitch, passed on to the callback.
     */
    public boolean repeatEnabled;

    /**
     * Callback receiving the selected value, whether it is a time, and repeatEnabled.
     */
    public Function3<? super Integer, ? super Boolean, ? super Boolean, Unit> onConfirm;

    /**
     * Description used to describe the configured repetitions config dialog.
     */
    public String label = "";

    /**
     * Amount of times the selected Exercises have to get repeated initially shown in the Dialog.
     */
    public int repetitions = 1;

    /**
     * Initial amount of seconds shown in the time pickers.
     */
    public int durationSeconds = 1;

    /**
     * Initializes the Dialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent; attached to the dialog through setView.
        final IntervalRepetitionsDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_interval_repetitions_config, null, false);

        // Set description
        binding.titleText.setText(label);
        // Set before its listener is attached, so the initial state does not trigger
        // RepetitionSwitchListener.
        binding.useTimeSwitch.setChecked(repeatEnabled);
        // Show the inputs matching the current mode
        binding.intervalIterationsConfig.getRoot().setVisibility(timeMode ? View.GONE : View.VISIBLE);
        // Must match the switch state set next, or the wrong input would show until the first
        // toggle.
        binding.intervalTimeConfig.getRoot().setVisibility(timeMode ? View.VISIBLE : View.GONE);
        // Set repeat mode to be either amount or time
        binding.dontRepeatFirstSwitch.setChecked(timeMode);
        // Listen to toggles of the repeat mode
        binding.dontRepeatFirstSwitch.setOnCheckedChangeListener(new RepeatSwitchListener(this, binding));

        // Set limits
        // Show initial value
        binding.intervalIterationsConfig.picker.setMinValue(1);
        // Repetitions are limited to 1 to 99.
        binding.intervalIterationsConfig.picker.setMaxValue(99);
        // Coerced so an out-of-range repetitions value cannot be set outside the picker limits.
        binding.intervalIterationsConfig.picker.setValue(RangesKt.coerceIn(repetitions, 1, 99));

        binding.intervalTimeConfig.hoursPicker.setMinValue(0);
        binding.intervalTimeConfig.hoursPicker.setMaxValue(24);
        // Up to 24 hours; longer durations are clamped, e.g. 100000 s shows 24 h.
        binding.intervalTimeConfig.hoursPicker.setValue(RangesKt.coerceIn(durationSeconds / 3600, 0, 24));
        binding.intervalTimeConfig.minutesPicker.setMinValue(0);
        binding.intervalTimeConfig.minutesPicker.setMaxValue(59);
        // Minutes left after whole hours, e.g. 3725 s gives 2.
        binding.intervalTimeConfig.minutesPicker.setValue(RangesKt.coerceIn((durationSeconds % 3600) / 60, 0, 59));
        binding.intervalTimeConfig.secondsPicker.setMinValue(0);
        binding.intervalTimeConfig.secondsPicker.setMaxValue(59);
        // Remaining seconds, e.g. 3725 s gives 5.
        binding.intervalTimeConfig.secondsPicker.setValue(RangesKt.coerceIn(durationSeconds % 60, 0, 59));

        // Starts with no error showing.
        binding.intervalTimeConfig.durationLayout.setError(null);

        // Store the state of the switch when it is toggled
        binding.useTimeSwitch.setOnCheckedChangeListener(new RepetitionSwitchListener(this));

        final AlertDialog dialog = new MaterialAlertDialogBuilder(requireActivity())
                .setView(binding.getRoot())
                .setPositiveButton(getString(R.string.ok), null) // Set listener later to disable auto dismissing the dialog upon pressing the positive button
                .setNegativeButton(getString(R.string.cancel), null)
                .create();

        // The positive button only exists after show, so its listener is attached there.
        dialog.setOnShowListener(new IntervalDialogShowListener(dialog, binding, this));
        return dialog;
    }
}
