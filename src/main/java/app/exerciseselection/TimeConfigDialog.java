/*
 * Builds the time picker dialog. It splits initialSeconds into hour, minute and second pickers,
 * sets the switch from switchChecked and disables the pickers while the switch is on. Callers set
 * title, initialSeconds, minimumSeconds, switchChecked and onConfirm before showing. OK and Cancel
 * are added with null listeners, and an ExerciseDialogShowListener receives the dialog, the
 * binding and this fragment once the dialog is shown.
 */
package app.exerciseselection;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.base.BaseDialogFragment;
import app.databinding.SwitchBinding;
import app.databinding.TimePickerBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class TimeConfigDialog extends BaseDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Receives hours, minutes, seconds and the switch state. If it is null, a confirmation is
     * dropped.
     */
    public Function4<? super Integer, ? super Integer, ? super Integer, ? super Boolean, Unit> onConfirm;
    /**
     * Total seconds to preload into the pickers; each part is clamped to its picker's range.
     */
    public int initialSeconds;
    /**
     * Smallest accepted total in seconds; 0 or less turns the check off.
     */
    public int minimumSeconds;
    public boolean switchChecked;
    public String title = "";

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        LayoutInflater from = LayoutInflater.from(requireContext());
        SwitchBinding inflate = DataBindingUtil.inflate(from, R.layout.dialog_time_config_plan_prepare, null, false);
        inflate.switchCompat.setChecked(this.switchChecked);
        boolean pickersEnabled = !this.switchChecked;
        TimePickerBinding timePickerBinding = inflate.timeConfig;
        timePickerBinding.hoursPicker.setEnabled(pickersEnabled);
        timePickerBinding.minutesPicker.setEnabled(pickersEnabled);
        timePickerBinding.secondsPicker.setEnabled(pickersEnabled);
        // Min and max are set before setValue because a NumberPicker clamps its value to the range
        // it has at that moment.
        timePickerBinding.hoursPicker.setMinValue(0);
        timePickerBinding.hoursPicker.setMaxValue(24);
        NumberPicker numberPicker = timePickerBinding.hoursPicker;
        // Example with 3725: 3725 / 3600 = 1 hour, (3725 % 3600) / 60 = 2 minutes, 3725 % 60 = 5
        // seconds. 90000 gives 25 hours, clamped to 24, and a negative total shows all zeros.
        numberPicker.setValue(RangesKt.coerceIn(this.initialSeconds / 3600, 0, 24));
        timePickerBinding.minutesPicker.setMinValue(0);
        timePickerBinding.minutesPicker.setMaxValue(59);
        NumberPicker numberPicker2 = timePickerBinding.minutesPicker;
        numberPicker2.setValue(RangesKt.coerceIn((this.initialSeconds % 3600) / 60, 0, 59));
        timePickerBinding.secondsPicker.setMinValue(0);
        timePickerBinding.secondsPicker.setMaxValue(59);
        NumberPicker numberPicker3 = timePickerBinding.secondsPicker;
        numberPicker3.setValue(RangesKt.coerceIn(this.initialSeconds % 60, 0, 59));
        inflate.switchCompat.setOnCheckedChangeListener(new InfoCheckedChangeListener(this, inflate));
        // Starts with no error; the confirm listener sets one when the total is too short.
        timePickerBinding.durationLayout.setError(null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setTitle(this.title).setView(inflate.getRoot());
        // A button set through the builder always dismisses after its click, so checking the time
        // before closing needs a listener on the button view, which exists only once the dialog is
        // shown.
        builder.setPositiveButton(getString(R.string.ok), null);
        builder.setNegativeButton(getString(R.string.cancel), null);
        AlertDialog create = builder.create();
        create.setOnShowListener(new ExerciseDialogShowListener(create, inflate, this));
        return create;
    }
}
