package ui.signal;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.databinding.PlanConfigBaseBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * IME action listener for the seconds input field.
 *
 * <p>On {@link android.view.inputmethod.EditorInfo#IME_ACTION_DONE} the entered seconds are
 * validated against {@link CountdownSelectionDialog#minSeconds} and {@link
 * CountdownSelectionDialog#maxSeconds}; when valid, the time-selected callback fires and the dialog
 * dismisses, otherwise the validation error is shown so the user can correct the value.
 */
public final class SignalEditorActionListener implements TextView.OnEditorActionListener {

    public final PlanConfigBaseBinding binding;

    public final CountdownSelectionDialog fragment;

    public SignalEditorActionListener(
            PlanConfigBaseBinding binding, CountdownSelectionDialog fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is consumed. Returning false for any other action leaves it to the
        // default handling.
        if (actionId != android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
            return false;
        }

        Integer seconds = null;
        Editable editable = binding.nameInput.getText();
        if (editable != null) {
            String value = editable.toString();
            if (value != null) {
                // If the minimum selectable value is 0, treat an empty/blank input as 0.
                if (fragment.minSeconds == 0 && StringsKt.isBlank(value)) {
                    seconds = 0;
                } else {
                    // toIntOrNull yields null for blank, non-numeric or out-of-Int-range text, and
                    // a null value fails the check below.
                    seconds = StringsKt.toIntOrNull(value);
                }
            }
        }

        // Both bounds are inclusive, so with the defaults 10 and 120 the values 10 and 120 are
        // both accepted.
        if (seconds != null && seconds >= fragment.minSeconds && seconds <= fragment.maxSeconds) {
            Function1<? super Integer, Unit> onTimeSelected = fragment.onTimeSelected;
            if (onTimeSelected != null) {
                onTimeSelected.invoke(seconds);
            }
            fragment.dismiss();
            return true;
        }

        // Unparseable input is grouped with too-small values and gets the minimum message. The
        // singular string is used only when minSeconds is 1.
        String message =
                seconds == null || seconds < fragment.minSeconds
                        ? fragment.getString(
                                fragment.minSeconds == 1
                                        ? R.string.error_minimum_time_second
                                        : R.string.error_minimum_time_seconds,
                                fragment.minSeconds)
                        : fragment.getString(
                                R.string.error_maximum_time_seconds, fragment.maxSeconds);
        binding.nameLayout.setError(message);
        binding.contentLayout.setVisibility(View.GONE);
        // Returns true on error too, so the action counts as handled while the user corrects the
        // value.
        return true;
    }
}
