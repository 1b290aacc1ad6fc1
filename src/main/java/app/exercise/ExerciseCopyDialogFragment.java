/*
 * Shows a dialog that asks for a name for a copy of an exercise, with a message mentioning
 * exerciseName, a text field, and OK/Cancel buttons. Callers set exerciseName and onConfirm before
 * the dialog is built. OK is registered with a null listener here. ExerciseCopyShowListener
 * rewires it after the dialog is shown, so ExerciseCopyClickListener can keep the dialog open when
 * the name is rejected.
 */
package app.exercise;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.PlanNameBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.base.BaseDialogFragment2;

public final class ExerciseCopyDialogFragment extends BaseDialogFragment2 {

    /**
     * If left empty, the message is formatted with an empty name.
     */
    public String exerciseName = "";
    /**
     * Takes the entered text, which may be null, and returns an error message, or null to accept.
     */
    public Function1<? super String, String> onConfirm;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this.requireContext());
        // Inflated with no parent because the root view is handed to the builder through setView.
        PlanNameBinding binding = (PlanNameBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_exercise_copy, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(requireContext()))");
        String message = this.getString(R.string.dialog_exercise_copy_message, exerciseName);
        binding.messageText.setText(message);
        // Starts with no error shown under the field.
        binding.textInputLayout.setError(null);
        binding.textInput.requestFocus();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireActivity())
                .setTitle(this.getString(R.string.dialog_exercise_copy_title))
                .setView(binding.getRoot());
        builder.setPositiveButton(this.getString(R.string.ok), null);
        builder.setNegativeButton(this.getString(R.string.cancel), null);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Open the keyboard together with the dialog.
            window.setSoftInputMode(5);
        }

        // The listener gets the dialog, the binding and this fragment, which the click handler
        // needs.
        dialog.setOnShowListener(new ExerciseCopyShowListener(dialog, binding, this));
        return dialog;
    }

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }
}
