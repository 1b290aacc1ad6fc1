/*
 * Validates the seconds typed into the dialog when OK is pressed: a value inside
 * minSeconds..maxSeconds is passed to the fragment's onTimeSelected callback, if set, and the
 * dialog closes; anything else shows an error under the field. It runs the same checks as
 * SignalEditorActionListener, which handles the keyboard Done action.
 */
package ui.signal;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.PlanConfigBaseBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Click listener applied to the positive (OK) button in the seconds dialog.
 *
 * <p>The dialog is kept open until the user supplies a valid number of seconds. The entered value
 * is validated against {@link CountdownSelectionDialog#minSeconds} and {@link
 * CountdownSelectionDialog#maxSeconds}.
 */
public final class SignalOkClickListener implements View.OnClickListener {

    public final PlanConfigBaseBinding binding;

    public final CountdownSelectionDialog fragment;

    public final AlertDialog dialog;

    public SignalOkClickListener(
            AlertDialog dialog,
            PlanConfigBaseBinding binding,
            CountdownSelectionDialog fragment) {
        this.binding = binding;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Integer seconds = null;
        Editable editable = binding.nameInput.getText();
        if (editable != null) {
            String value = editable.toString();
            if (value != null) {
                // If the minimum selectable value is 0, treat an empty/blank input as 0.
                if (fragment.minSeconds == 0 && StringsKt.isBlank(value)) {
                    seconds = 0;
                } else {
                    // Kotlin's toIntOrNull gives null for non-numeric text, surrounding spaces or
                    // values outside Int range, so "abc", " 12" and "99999999999" all end up as
                    // null.
                    seconds = StringsKt.toIntOrNull(value);
                }
            }
        }

        if (seconds != null
                && seconds >= fragment.minSeconds
                && seconds <= fragment.maxSeconds) {
            Function1<? super Integer, Unit> onTimeSelected = fragment.onTimeSelected;
            if (onTimeSelected != null) {
                onTimeSelected.invoke(seconds);
            }
            dialog.dismiss();
        } else {
            // With min 10 and max 120, null or 5 gives the minimum message and 200 gives the
            // maximum one; the singular minimum string is chosen only when minSeconds is 1.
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
            // The error replaces the content area, which is hidden and not shown again here.
            binding.contentLayout.setVisibility(View.GONE);
        }
    }
}
