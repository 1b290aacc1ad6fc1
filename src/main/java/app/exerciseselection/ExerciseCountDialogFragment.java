/*
 * Builds the exercise-count dialog: an inflated text-input layout inside a Material alert dialog
 * with a title, an OK button and a Cancel button. The editor action listener checks input
 * submitted from the keyboard, and the Cancel listener hides the keyboard. A show listener
 * attaches the checking OK handler later, once the button exists. A valid count reaches whatever
 * was assigned to onCountSelected.
 */
package app.exerciseselection;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.TextInputBaseBinding;
import app.base.BaseDialogFragment2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A dialog with a text input to enter the count of an exercise.
 */
public final class ExerciseCountDialogFragment extends BaseDialogFragment2 {

    public static final int DEFAULT_INT = 0;

    /**
     * Receives the chosen count, from 1 to 99. It may be left null, in which case valid input only
     * closes the dialog.
     */
    public Function1<? super Integer, Unit> onCountSelected;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater from = LayoutInflater.from(requireContext());
        TextInputBaseBinding binding =
                (TextInputBaseBinding) DataBindingUtil.inflate(from, R.layout.dialog_exercise_count_selection, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(requireContext()))");
        // Clears any error on the layout so the new dialog starts without a message.
        binding.textInputLayout.setError(null);
        ExerciseCountDialogFragment fragment = this;

        TextInputEditText input = binding.textInput;
        input.requestFocus();
        input.setOnEditorActionListener(new ExerciseCountEditorActionListener(binding, fragment));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getString(R.string.dialog_exercise_count_selection_title))
                .setView(binding.getRoot());

        // The null listener here only creates the button; its real handler is attached in
        // DialogShowListener after the dialog shows.
        builder.setPositiveButton(getString(R.string.ok), null);
        builder.setNegativeButton(getString(R.string.cancel), new HideKeyboardOnClickListener(binding, fragment));

        AlertDialog dialog = builder.create();

        // The soft input mode is set on the window before the dialog is shown, so it applies from
        // the first display. If create() returns a dialog without a window, this step is skipped.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(5);
        }

        DialogShowListener listener = new DialogShowListener(
                dialog,
                binding,
                fragment
        );
        dialog.setOnShowListener(listener);
        return dialog;
    }
}
