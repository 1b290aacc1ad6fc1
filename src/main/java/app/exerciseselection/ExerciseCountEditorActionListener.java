/*
 * Handles the keyboard action on the exercise-count input, using the same 1 to 99 check as the OK
 * button. A valid count goes to the fragment's onCountSelected and the fragment is dismissed; an
 * invalid count sets the error text on the input layout. Only action id 6 is handled here.
 */
package app.exerciseselection;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.TextInputBaseBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExerciseCountEditorActionListener implements TextView.OnEditorActionListener {
    public final TextInputBaseBinding binding;
    public final ExerciseCountDialogFragment fragment;

    public ExerciseCountEditorActionListener(TextInputBaseBinding textInputBaseBinding, ExerciseCountDialogFragment exerciseCountDialogFragment) {
        this.binding = textInputBaseBinding;
        this.fragment = exerciseCountDialogFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        TextInputBaseBinding textInputBaseBinding = this.binding;
        ExerciseCountDialogFragment exerciseCountDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(textInputBaseBinding, "$binding");
        Intrinsics.checkNotNullParameter(exerciseCountDialogFragment, "this$0");
        // For action id 6 the method returns true whether or not the input was valid, marking the
        // event handled. Other ids return false and keep the editor's default handling.
        if (i == 6) {
            Editable text = textInputBaseBinding.textInput.getText();
            String input = text != null ? text.toString() : null;
            Integer count = input != null ? StringsKt.toIntOrNull(input) : null;
            // "7" passes and is delivered, while "", "0", "100" or "x" leave the dialog open with
            // the range error.
            if (count != null && count.intValue() >= 1 && count.intValue() <= 99) {
                Function1<? super Integer, Unit> function1 = exerciseCountDialogFragment.onCountSelected;
                if (function1 != null) {
                    function1.invoke(count);
                }
                // This path closes through the fragment, while the OK button path dismisses the
                // AlertDialog directly.
                exerciseCountDialogFragment.dismiss();
            } else {
                textInputBaseBinding.textInputLayout.setError(exerciseCountDialogFragment.getString(R.string.dialog_exercise_count_selection_invalid_count, 1, 99));
            }
            return true;
        }
        return false;
    }
}
