/*
 * Handles OK for the repetitions dialog. In duration mode it adds the three pickers into seconds
 * and checks the total against the dialog's initialTime. If the total is too short, it shows an
 * error and keeps the dialog open. Otherwise it sends the seconds with false through onConfirm. In
 * repetitions mode it sends the picker count with true, and both successful paths then dismiss the
 * dialog.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;

import app.databinding.NumberPickerBinding;
import app.databinding.TimePickerBinding;
import app.databinding.TimeRepetitionsDialogBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RepetitionsOkListener implements View.OnClickListener {
    public final RepetitionsConfigDialog dialog;
    public final TimeRepetitionsDialogBinding binding;
    public final AlertDialog alertDialog;

    public RepetitionsOkListener(AlertDialog alertDialog, TimeRepetitionsDialogBinding timeRepetitionsDialogBinding, RepetitionsConfigDialog repetitionsConfigDialog) {
        this.dialog = repetitionsConfigDialog;
        this.binding = timeRepetitionsDialogBinding;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        RepetitionsConfigDialog repetitionsConfigDialog = this.dialog;
        Intrinsics.checkNotNullParameter(repetitionsConfigDialog, "this$0");
        TimeRepetitionsDialogBinding timeRepetitionsDialogBinding = this.binding;
        Intrinsics.checkNotNullParameter(timeRepetitionsDialogBinding, "$binding");
        AlertDialog alertDialog = this.alertDialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$this_apply");
        // switchChecked is read on each click, so the branch follows the switch's state at that
        // moment.
        if (!repetitionsConfigDialog.switchChecked) {
            TimePickerBinding timePickerBinding = timeRepetitionsDialogBinding.timeConfig;
            // Clearing focus lets a value typed into a picker's text field be applied before
            // getValue is read.
            timePickerBinding.hoursPicker.clearFocus();
            NumberPicker minutesPicker = timePickerBinding.minutesPicker;
            minutesPicker.clearFocus();
            NumberPicker secondsPicker = timePickerBinding.secondsPicker;
            secondsPicker.clearFocus();
            NumberPicker hoursPicker = timePickerBinding.hoursPicker;
            int hours = hoursPicker.getValue();
            int minutes = minutesPicker.getValue();
            // For example, 0 h, 1 min and 30 s give 30 + 60 + 0 = 90 seconds.
            int totalSeconds = secondsPicker.getValue() + (minutes * 60) + (hours * 3600);
            // The minimum duration comes from initialTime; a value of zero or less turns the check
            // off.
            int minimumTime = repetitionsConfigDialog.initialTime;
            TextInputLayout textInputLayout = timePickerBinding.durationLayout;
            if (minimumTime > 0) {
                int minimum = repetitionsConfigDialog.initialTime;
                // With initialTime 120 and a total of 90, this branch runs, so the error shows and
                // nothing is reported.
                if (totalSeconds < minimum) {
                    String errorText;
                    // A minimum of exactly one uses the singular message, and any larger minimum
                    // uses the plural one.
                    if (minimum == 1) {
                        errorText = repetitionsConfigDialog.getString(R.string.error_minimum_time_second, Integer.valueOf(minimum));
                    } else {
                        errorText = repetitionsConfigDialog.getString(R.string.error_minimum_time_seconds, Integer.valueOf(minimum));
                    }
                    textInputLayout.setError(errorText);
                    // Scroll down so the error is visible
                    timeRepetitionsDialogBinding.scrollView.fullScroll(130);
                    hoursPicker.clearFocus();
                    // Returning before dismiss keeps the dialog open so the user can correct the
                    // time.
                    return;
                }
            }
            // Clears an error left by an earlier failed attempt before the value is reported.
            textInputLayout.setError(null);
            Function2<? super Integer, ? super Boolean, Unit> callback = repetitionsConfigDialog.onConfirm;
            if (callback != null) {
                callback.invoke(Integer.valueOf(totalSeconds), Boolean.FALSE);
            }
        } else {
            NumberPickerBinding numberPickerBinding = timeRepetitionsDialogBinding.iterationsConfig;
            numberPickerBinding.picker.clearFocus();
            Function2<? super Integer, ? super Boolean, Unit> repetitionsCallback = repetitionsConfigDialog.onConfirm;
            if (repetitionsCallback != null) {
                // This branch has no minimum check, so a count of 0 is passed on as it is.
                repetitionsCallback.invoke(Integer.valueOf(numberPickerBinding.picker.getValue()), Boolean.TRUE);
            }
        }
        // Reached after either successful branch, and always after the callback, so it has already
        // received the value when the dialog closes.
        alertDialog.dismiss();
    }
}
