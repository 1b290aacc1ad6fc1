/*
 * Dialog that asks for either an iteration count or a duration, with a switch choosing between
 * them. Callers set the public fields before it is shown, and onCreateDialog loads them into the
 * views. SwitchCheckListener flips isTimeMode and the visible block, while ConfigShowListener
 * attaches ConfirmClickListener. That listener reports the result through onConfirmListener as a
 * value plus a flag that is true for seconds.
 */
package app.ui.dialog;

import android.view.View;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.SwitchScrollBinding;

import app.base.BaseDialogFragment2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class IterationsConfigDialog extends BaseDialogFragment2 {

    public String message = "";
    public boolean isTimeMode = false;
    public int iterations = 1;
    /**
     * Starting duration in seconds, split over the hour, minute and second pickers.
     */
    public int timeSeconds = 1;
    /**
     * Receives the count or the total seconds, plus true when the value is seconds; it may stay
     * null.
     */
    public Function2<? super Integer, ? super Boolean, Unit> onConfirmListener;

    @NonNull @Override public final Dialog onCreateDialog(Bundle bundle) {
        SwitchScrollBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_iterations_config, null, false);

        binding.summaryText.setText(message);
        // Only one block is visible: the iteration picker outside time mode, the time pickers in
        // it.
        binding.header.getRoot().setVisibility(isTimeMode ? View.GONE : View.VISIBLE);
        binding.rest.getRoot().setVisibility(isTimeMode ? View.VISIBLE : View.GONE);
        SwitchCompat enableSwitch = binding.enableSwitch;
        enableSwitch.setChecked(isTimeMode);
        enableSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this, binding));

        NumberPicker iterPicker = binding.header.picker;
        iterPicker.setMinValue(1);
        iterPicker.setMaxValue(99);
        // Values outside 1 to 99 are clamped, so 0 shows as 1 and 150 as 99.
        iterPicker.setValue(RangesKt.coerceIn(iterations, 1, 99));

        NumberPicker timeBlockHoursPicker = binding.rest.hoursPicker;
        timeBlockHoursPicker.setMinValue(0);
        timeBlockHoursPicker.setMaxValue(24);
        // Example: 3725 seconds shows 1 h, (3725 % 3600) / 60 = 2 min and 3725 % 60 = 5 s. Only
        // the hours are clamped, so 90000 seconds shows 24 h 0 min 0 s.
        timeBlockHoursPicker.setValue(RangesKt.coerceIn(timeSeconds / 3600, 0, 24));
        NumberPicker timeBlockMinutesPicker = binding.rest.minutesPicker;
        timeBlockMinutesPicker.setMinValue(0);
        timeBlockMinutesPicker.setMaxValue(59);
        timeBlockMinutesPicker.setValue(RangesKt.coerceIn((timeSeconds % 3600) / 60, 0, 59));
        NumberPicker timeBlockSecondsPicker = binding.rest.secondsPicker;
        timeBlockSecondsPicker.setMinValue(0);
        timeBlockSecondsPicker.setMaxValue(59);
        timeBlockSecondsPicker.setValue(RangesKt.coerceIn(timeSeconds % 60, 0, 59));
        binding.rest.durationLayout.setError(null);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setView(binding.getRoot());
        // Both buttons get a null listener here. The positive one is replaced in
        // ConfigShowListener after the dialog is shown.
        builder.setPositiveButton(getString(R.string.ok), null);
        builder.setNegativeButton(getString(R.string.cancel), null);
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new ConfigShowListener(alertDialog, binding, this));
        return alertDialog;
    }

}
