/*
 * Handles the OK press of IterationsConfigDialog. It reads either the time pickers or the
 * iteration picker, as the dialog's isTimeMode says, passes the value and the mode to
 * onConfirmListener, and dismisses the dialog. A total time under one second keeps the dialog open
 * with an error.
 */
package app.ui.dialog;

import android.view.View;

import app.databinding.SwitchScrollBinding;
import app.databinding.TimePickerBinding;

import androidx.appcompat.app.AlertDialog;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmClickListener implements View.OnClickListener {

    public final AlertDialog alertDialog;
    public final SwitchScrollBinding binding;
    public final IterationsConfigDialog fragment;

    public ConfirmClickListener(AlertDialog alertDialog, SwitchScrollBinding binding, IterationsConfigDialog dialog) {
        this.alertDialog = alertDialog;
        this.binding = binding;
        fragment = dialog;
    }

    @Override public final void onClick(View view) {
        IterationsConfigDialog dialog = fragment;
        SwitchScrollBinding binding = this.binding;
        AlertDialog alertDialog2 = alertDialog;

        Function2<? super Integer, ? super Boolean, Unit> onConfirmListener;

        if (dialog.isTimeMode) {
            TimePickerBinding timeBlock = binding.rest;
            // Focus is cleared first so that a value typed into a picker's field is committed
            // before getValue reads it.
            timeBlock.hoursPicker.clearFocus();
            timeBlock.minutesPicker.clearFocus();
            timeBlock.secondsPicker.clearFocus();
            // For example, 1 hour, 2 minutes and 3 seconds give 3600 + 120 + 3 = 3723.
            int totalSeconds = (timeBlock.hoursPicker.getValue() * 3600) + (timeBlock.minutesPicker.getValue() * 60) + timeBlock.secondsPicker.getValue();
            // All pickers at zero give 0. The error is shown, the scroll view is moved with
            // fullScroll, and the method returns without calling the listener or dismissing.
            if (totalSeconds < 1) {
                timeBlock.durationLayout.setError(dialog.getString(R.string.error_minimum_time_second, 1));
                binding.scrollView.fullScroll(130);
                timeBlock.hoursPicker.clearFocus();
                return;
            } else {
                timeBlock.durationLayout.setError(null);
                onConfirmListener = dialog.onConfirmListener;
                if (onConfirmListener != null) {
                    onConfirmListener.invoke(totalSeconds, true);
                }
            }
        } else {
            binding.header.picker.clearFocus();
            onConfirmListener = dialog.onConfirmListener;
            // A null listener is skipped, but the dialog is still dismissed below.
            if (onConfirmListener != null) {
                onConfirmListener.invoke(binding.header.picker.getValue(), false);
            }
        }

        alertDialog2.dismiss();
    }

}
