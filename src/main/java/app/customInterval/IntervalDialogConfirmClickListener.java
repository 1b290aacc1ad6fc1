package app.customInterval;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.IntervalRepetitionsDialogBinding;
import app.databinding.TimePickerBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Handler for confirming the data that was entered in the repetition dialog on screen.
 * It checks validity and returns the data the user entered on screen.
 */
public final class IntervalDialogConfirmClickListener implements View.OnClickListener {
    /**
     * Source of timeMode, repeatEnabled and the onConfirm callback.
     */
    public final IntervalRepetitionsDialogFragment owner;
    public final IntervalRepetitionsDialogBinding binding;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // timeMode decides whether the callback gets seconds or a repetition count.
        if (owner.timeMode) {
            final TimePickerBinding timePickerBinding = binding.intervalTimeConfig;
            // Clear focus to ensure all input is taken into account
            timePickerBinding.hoursPicker.clearFocus();
            timePickerBinding.minutesPicker.clearFocus();
            timePickerBinding.secondsPicker.clearFocus();

            // Check if a valid amount of time is selected
            final int hours = timePickerBinding.hoursPicker.getValue();
            final int minutes = timePickerBinding.minutesPicker.getValue();
            final int seconds = timePickerBinding.secondsPicker.getValue();
            // Total in seconds, e.g. 1 h 2 min 5 s gives 3600 + 120 + 5 = 3725.
            final int duration = hours * 3600 + minutes * 60 + seconds;

            // Validate if input is valid
            if (duration < 1) {
                // Zero seconds is rejected; the dialog stays open with the error shown.
                timePickerBinding.durationLayout.setError(owner.getString(R.string.error_minimum_time_second, 1));
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
                timePickerBinding.hoursPicker.clearFocus();
                return;
            } else {
                // Clears an error from an earlier failed attempt.
                timePickerBinding.durationLayout.setError(null);
            }

            // The second argument true marks the value as seconds.
            if (owner.onConfirm != null)
                owner.onConfirm.invoke(duration, true, owner.repeatEnabled);
        } else {
            // Clear focus to ensure all input is taken into account
            binding.intervalIterationsConfig.picker.clearFocus();

            // The value is a repetition count of 1 to 99, marked by false.
            if (owner.onConfirm != null)
                owner.onConfirm.invoke(binding.intervalIterationsConfig.picker.getValue(), false, owner.repeatEnabled);
        }
        // Close dialog
        dialog.dismiss();
    }

    public IntervalDialogConfirmClickListener(AlertDialog dialog, IntervalRepetitionsDialogBinding binding, IntervalRepetitionsDialogFragment owner) {
        this.owner = owner;
        this.binding = binding;
        this.dialog = dialog;
    }
}
