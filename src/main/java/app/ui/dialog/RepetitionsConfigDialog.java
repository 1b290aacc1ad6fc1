/*
 * Builds the dialog that sets a step either as a duration in hours, minutes and seconds or as a
 * repetition count, with a switch choosing the mode. RepetitionsSwitchListener flips the visible
 * panel and writes switchChecked. RepetitionsShowListener attaches RepetitionsOkListener to the OK
 * button once the dialog is shown. That listener reads switchChecked to decide which value to
 * check and send through onConfirm. The public fields must be set before onCreateDialog runs,
 * because they are read only while the views are built.
 */
package app.ui.dialog;

import android.view.View;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseDialogFragment2;

import kotlin.Unit;

import app.databinding.NumberPickerBinding;
import app.databinding.TimePickerBinding;
import app.databinding.TimeRepetitionsDialogBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RepetitionsConfigDialog extends BaseDialogFragment2 {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Receives either a duration in seconds with false, or a repetition count with true; when it
     * is null, OK just closes the dialog.
     */
    public Function2<? super Integer, ? super Boolean, Unit> onConfirm;
    /**
     * In this dialog it serves as the smallest duration in seconds that OK accepts, not as the
     * value first shown.
     */
    public int initialTime;
    public String title = "";
    public int repetitions;
    /**
     * The initializer runs at construction, while initialTime still holds its default 0, so time
     * starts at 0 and later writes to initialTime do not reach it.
     */
    public int time = initialTime;
    /**
     * True means repetitions mode; both listeners read and write it, so it holds the current mode
     * while the dialog is open.
     */
    public boolean switchChecked;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        TimeRepetitionsDialogBinding binding = (TimeRepetitionsDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_time_repetitions_config, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(requireContext()))");
        binding.titleText.setText(this.title);
        // The two panels always show opposite states, so only one input is visible at a time.
        binding.timeConfig.getRoot().setVisibility(this.switchChecked ? View.GONE : View.VISIBLE);
        binding.contentLayout.setVisibility(this.switchChecked ? View.VISIBLE : View.GONE);
        binding.repetitionsSwitch.setChecked(this.switchChecked);
        binding.repetitionsSwitch.setOnCheckedChangeListener(new RepetitionsSwitchListener(binding, this));
        TimePickerBinding timePickerBinding = binding.timeConfig;
        int totalTime = this.time;
        NumberPicker hoursPicker = timePickerBinding.hoursPicker;
        hoursPicker.setMinValue(0);
        hoursPicker.setMaxValue(24);
        // Splits total seconds into the pickers, for example 3725 gives 1 h, 125 % 3600 / 60 = 2
        // min and 3725 % 60 = 5 s; hours are capped at 24, so longer times show as 24.
        hoursPicker.setValue(RangesKt.coerceIn(totalTime / 3600, 0, 24));
        NumberPicker minutesPicker = timePickerBinding.minutesPicker;
        minutesPicker.setMinValue(0);
        minutesPicker.setMaxValue(59);
        minutesPicker.setValue(RangesKt.coerceIn((totalTime % 3600) / 60, 0, 59));
        NumberPicker secondsPicker = timePickerBinding.secondsPicker;
        secondsPicker.setMinValue(0);
        secondsPicker.setMaxValue(59);
        secondsPicker.setValue(RangesKt.coerceIn(totalTime % 60, 0, 59));
        // Clears any error from an earlier showing, since the error is set only by the OK
        // listener.
        timePickerBinding.durationLayout.setError(null);
        int repetitionCount = this.repetitions;
        NumberPickerBinding numberPickerBinding = binding.iterationsConfig;
        numberPickerBinding.picker.setMinValue(0);
        NumberPicker repetitionsPicker = numberPickerBinding.picker;
        repetitionsPicker.setMaxValue(999);
        // Counts outside 0..999 are clamped, so -3 shows as 0 and 1500 shows as 999.
        repetitionsPicker.setValue(RangesKt.coerceIn(repetitionCount, 0, 999));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity()).setView(binding.getRoot());
        // A null listener leaves the buttons with their default close behavior; OK gets its own
        // handler later in the show listener.
        builder.setPositiveButton(getString(R.string.ok), null);
        builder.setNegativeButton(getString(R.string.cancel), null);
        AlertDialog alertDialog = builder.create();
        // Buttons exist only after the dialog is shown, so the OK handler can be attached only
        // from onShow.
        alertDialog.setOnShowListener(new RepetitionsShowListener(alertDialog, binding, this));
        return alertDialog;
    }
}
