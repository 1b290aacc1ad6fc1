/*
 * Checks the number typed into the exercise-count dialog when its positive button is clicked. A
 * value from 1 to 99 is passed to the fragment's onCountSelected callback and the dialog closes.
 * Any other input sets an error message on the input layout and keeps the dialog open.
 */
package app.exerciseselection;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.TextInputBaseBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExerciseCountConfirmListener implements View.OnClickListener {
    public final TextInputBaseBinding binding;
    public final ExerciseCountDialogFragment fragment;
    public final AlertDialog dialog;

    public ExerciseCountConfirmListener(AlertDialog alertDialog, TextInputBaseBinding textInputBaseBinding, ExerciseCountDialogFragment exerciseCountDialogFragment) {
        this.binding = textInputBaseBinding;
        this.fragment = exerciseCountDialogFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        TextInputBaseBinding binding = this.binding;
        ExerciseCountDialogFragment fragment = this.fragment;
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        // Missing text, non-integer text and integers outside 1..99 all take the error branch. For
        // example, "abc" and "" give null, "0" and "100" fail the range, and "42" passes.
        Editable text = binding.textInput.getText();
        String input = text != null ? text.toString() : null;
        Integer count = input != null ? StringsKt.toIntOrNull(input) : null;
        if (count == null || count.intValue() < 1 || count.intValue() > 99) {
            // The bounds 1 and 99 are passed as format arguments, so the message names the same
            // range the check uses.
            String error = fragment.getString(R.string.dialog_exercise_count_selection_invalid_count, 1, 99);
            binding.textInputLayout.setError(error);
            return;
        }
        // The callback is optional; if none is set, valid input still closes the dialog.
        Function1<? super Integer, Unit> function1 = fragment.onCountSelected;
        if (function1 != null) {
            function1.invoke(count);
        }
        dialog.dismiss();
    }
}
