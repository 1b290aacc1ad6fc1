/*
 * Checks and confirms the time chosen in TimeConfigDialog on a click, then closes the dialog. It
 * reads the hour, minute and second pickers and rejects a total below the fragment's
 * minimumSeconds unless the switch is on. Otherwise it passes the three values and the switch
 * state to onConfirm. On a rejected total it returns before dismiss, so the dialog stays open with
 * the error shown.
 */
package app.exerciseselection;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import app.databinding.SwitchBinding;
import app.databinding.TimePickerBinding;

import com.google.android.material.textfield.TextInputLayout;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class TimeConfigConfirmListener implements View.OnClickListener {

    public final SwitchBinding binding;
    public final TimeConfigDialog fragment;
    public final AlertDialog alertDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SwitchBinding switchBinding = this.binding;
        TimeConfigDialog timeConfigDialog = this.fragment;
        AlertDialog dialog = this.alertDialog;
        TimePickerBinding timePickerBinding = switchBinding.timeConfig;
        // Clearing focus commits any number being typed into a picker, so getValue below sees the
        // edited value rather than the previous one.
        timePickerBinding.hoursPicker.clearFocus();
        timePickerBinding.minutesPicker.clearFocus();
        timePickerBinding.secondsPicker.clearFocus();
        boolean switchChecked = timeConfigDialog.switchChecked;
        NumberPicker numberPicker = timePickerBinding.hoursPicker;
        TextInputLayout textInputLayout = timePickerBinding.durationLayout;
        // The check is skipped when the switch is on, or when minimumSeconds is 0 or less.
        if (!switchChecked && timeConfigDialog.minimumSeconds > 0) {
            // Example: 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723. 0 h 0 min 5 s gives 5, which
            // with minimumSeconds 10 shows the error and does not call onConfirm.
            int hoursAndMinutes = (numberPicker.getValue() * 3600) + (timePickerBinding.minutesPicker.getValue() * 60);
            NumberPicker numberPicker2 = timePickerBinding.secondsPicker;
            int value = hoursAndMinutes + numberPicker2.getValue();
            int minimumSeconds = timeConfigDialog.minimumSeconds;
            if (value < minimumSeconds) {
                // Singular or plural is picked by hand: a minimum of exactly 1 uses the
                // single-second string, and any other value uses the seconds string.
                String string = minimumSeconds == 1 ? timeConfigDialog.getString(R.string.error_minimum_time_second, Integer.valueOf(minimumSeconds)) : timeConfigDialog.getString(R.string.error_minimum_time_seconds, Integer.valueOf(minimumSeconds));
                textInputLayout.setError(string);
                return;
            }
        }
        // Removes any error left by an earlier rejected attempt before confirming.
        textInputLayout.setError(null);
        Function4<? super Integer, ? super Integer, ? super Integer, ? super Boolean, Unit> onConfirm = timeConfigDialog.onConfirm;
        if (onConfirm != null) {
            // Hours, minutes and seconds are passed separately, not as a total. The switch state
            // is read from the fragment's field, not from the switch view.
            onConfirm.invoke(Integer.valueOf(numberPicker.getValue()), Integer.valueOf(timePickerBinding.minutesPicker.getValue()), Integer.valueOf(timePickerBinding.secondsPicker.getValue()), Boolean.valueOf(timeConfigDialog.switchChecked));
        }
        dialog.dismiss();
    }

    public TimeConfigConfirmListener(AlertDialog alertDialog, SwitchBinding switchBinding, TimeConfigDialog timeConfigDialog) {
        this.binding = switchBinding;
        this.fragment = timeConfigDialog;
        this.alertDialog = alertDialog;
    }
}
