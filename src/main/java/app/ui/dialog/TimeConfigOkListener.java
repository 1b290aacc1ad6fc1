/*
 * Handles OK for the duration dialog. It takes any typed picker values, then compares the total
 * seconds with minimumTime when that is positive. If the total is too short, it shows an error and
 * stays open. Otherwise it clears the error, sends hours, minutes and seconds to onTimeSet, and
 * dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;

import app.databinding.TimeConfigBaseBinding;
import app.databinding.TimePickerBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TimeConfigOkListener implements View.OnClickListener {
    public final TimeConfigBaseBinding binding;
    public final TimeConfigDialog dialog;
    public final AlertDialog alertDialog;

    public TimeConfigOkListener(AlertDialog alertDialog, TimeConfigBaseBinding timeConfigBaseBinding, TimeConfigDialog timeConfigDialog) {
        this.binding = timeConfigBaseBinding;
        this.dialog = timeConfigDialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        TimeConfigBaseBinding timeConfigBaseBinding = this.binding;
        Intrinsics.checkNotNullParameter(timeConfigBaseBinding, "$binding");
        TimeConfigDialog timeConfigDialog = this.dialog;
        Intrinsics.checkNotNullParameter(timeConfigDialog, "this$0");
        AlertDialog alertDialog = this.alertDialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$this_apply");
        TimePickerBinding timePickerBinding = timeConfigBaseBinding.timeConfigLayout;
        // Clearing focus applies any value typed into a picker before getValue is read below.
        timePickerBinding.hoursPicker.clearFocus();
        NumberPicker minutesPicker = timePickerBinding.minutesPicker;
        minutesPicker.clearFocus();
        NumberPicker secondsPicker = timePickerBinding.secondsPicker;
        secondsPicker.clearFocus();
        int minimumTime = timeConfigDialog.minimumTime;
        NumberPicker hoursPicker = timePickerBinding.hoursPicker;
        TextInputLayout textInputLayout = timePickerBinding.durationLayout;
        // The total is computed only when a minimum is set; with zero or a negative minimum any
        // time, including 0:00:00, is accepted.
        if (minimumTime > 0) {
            int hours = hoursPicker.getValue();
            int minutes = minutesPicker.getValue();
            // For example, a minimum of 10 with 0 h, 0 min and 5 s gives 5 < 10, so the error path
            // runs.
            if ((secondsPicker.getValue() + (minutes * 60) + (hours * 3600)) < timeConfigDialog.minimumTime) {
                // A minimum of exactly one picks the singular message, and any larger value picks
                // the plural one.
                String errorText = timeConfigDialog.minimumTime == 1 ? timeConfigDialog.getString(R.string.error_minimum_time_second, Integer.valueOf(timeConfigDialog.minimumTime)) : timeConfigDialog.getString(R.string.error_minimum_time_seconds, Integer.valueOf(timeConfigDialog.minimumTime));
                textInputLayout.setError(errorText);
                // Returning before dismiss keeps the dialog open with the error shown.
                return;
            }
        }
        textInputLayout.setError(null);
        Function3<? super Integer, ? super Integer, ? super Integer, Unit> callback = timeConfigDialog.onTimeSet;
        if (callback != null) {
            // Passes the picker values as they are, so the receiver gets, for example, 1, 2, 5
            // rather than 3725.
            callback.invoke(hoursPicker.getValue(), minutesPicker.getValue(), secondsPicker.getValue());
        }
        // Dismisses only after the callback, and only on the success path.
        alertDialog.dismiss();
    }
}
