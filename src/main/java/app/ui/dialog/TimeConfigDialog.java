/*
 * Builds a dialog that picks a duration as hours, minutes and seconds, shown under the dialog
 * title. Factory.create fills the public fields before the dialog is built. onCreateDialog splits
 * initialTime across the pickers and hands the created AlertDialog to DialogShowListener once it
 * is shown. TimeConfigOkListener checks the total against minimumTime and sends the three picker
 * values to onTimeSet.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.base.BaseDialogFragment2;

import kotlin.Unit;

import app.databinding.TimeConfigBaseBinding;
import app.databinding.TimePickerBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class TimeConfigDialog extends BaseDialogFragment2 {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The starting duration in seconds, split across the pickers when the dialog is built.
     */
    public int initialTime;
    public String title = "";
    /**
     * The smallest total in seconds that OK accepts; zero or less turns the check off.
     */
    public int minimumTime;
    /**
     * Receives hours, minutes and seconds as separate values rather than one total.
     */
    public Function3<? super Integer, ? super Integer, ? super Integer, Unit> onTimeSet;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        int i = TimeConfigBaseBinding.bindingVersion;
        TimeConfigBaseBinding binding = (TimeConfigBaseBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_time_config, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(requireContext()))");
        TimePickerBinding timePickerBinding = binding.timeConfigLayout;
        NumberPicker hoursPicker = timePickerBinding.hoursPicker;
        hoursPicker.setMinValue(0);
        hoursPicker.setMaxValue(24);
        // For example, 4000 seconds gives 4000 / 3600 = 1 h, 400 / 60 = 6 min and 4000 % 60 = 40
        // s; hours above 24 are clamped.
        hoursPicker.setValue(RangesKt.coerceIn(this.initialTime / 3600, 0, 24));
        NumberPicker minutesPicker = timePickerBinding.minutesPicker;
        minutesPicker.setMinValue(0);
        minutesPicker.setMaxValue(59);
        minutesPicker.setValue(RangesKt.coerceIn((this.initialTime % 3600) / 60, 0, 59));
        NumberPicker secondsPicker = timePickerBinding.secondsPicker;
        secondsPicker.setMinValue(0);
        secondsPicker.setMaxValue(59);
        secondsPicker.setValue(RangesKt.coerceIn(this.initialTime % 60, 0, 59));
        // Starts with no error, since errors come only from the OK listener.
        timePickerBinding.durationLayout.setError(null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity()).setTitle(this.title).setView(binding.getRoot());
        // Null listeners keep the default close behavior until the show listener runs.
        builder.setPositiveButton(getString(R.string.ok), null);
        builder.setNegativeButton(getString(R.string.cancel), null);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogShowListener(alertDialog, binding, this));
        return alertDialog;
    }
    public static final class Factory {
        public static TimeConfigDialog create(String title, int initialTime, int minimumTime, Function3<? super Integer, ? super Integer, ? super Integer, Unit> onTimeSet) {
            // A null title throws here, before any dialog is created.
            Intrinsics.checkNotNullParameter(title, "title");
            TimeConfigDialog timeConfigDialog = new TimeConfigDialog();
            timeConfigDialog.title = title;
            timeConfigDialog.initialTime = initialTime;
            timeConfigDialog.minimumTime = minimumTime;
            timeConfigDialog.onTimeSet = onTimeSet;
            return timeConfigDialog;
        }
    }
}
