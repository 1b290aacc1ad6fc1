/*
 * Builds a dialog with one text field for naming an exercise preset. The field starts with str,
 * the cursor placed after the text, the error cleared and focus requested. OK and Cancel are added
 * without listeners. Behaviour once the dialog shows is handed to ExerciseEditShowListener
 * together with the dialog, the binding and this fragment.
 */
package app.exercise;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.base.BaseDialogFragment2;
import app.databinding.TextInputFieldBinding;

import com.google.android.material.textfield.TextInputEditText;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ExercisePresetSaveDialog extends BaseDialogFragment2 {

    /**
     * Takes a name and returns a String. This class only stores it; nothing here calls it.
     */
    public Function1<? super String, String> presetName;
    /**
     * Initial text for the field. It defaults to empty and is also used for the cursor position,
     * so it must not be null.
     */
    public String str = "";

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        TextInputFieldBinding binding = (TextInputFieldBinding) DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_exercise_preset_save, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(requireContext()))");
        TextInputEditText editText = binding.textInput;
        editText.setText(this.str);
        // Selecting at the text length puts the cursor at the end, for example after position 6
        // for a six-character name.
        editText.setSelection(this.str.length());
        editText.requestFocus();
        binding.textInputLayout.setError(null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setTitle(getString(R.string.dialog_exercise_preset_save_title));
        builder.setView(binding.getRoot());
        builder.setPositiveButton(getString(R.string.ok), null);
        builder.setNegativeButton(getString(R.string.cancel), null);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // always show the soft keyboard with the dialog
            window.setSoftInputMode(5);
        }
        dialog.setOnShowListener(new ExerciseEditShowListener(dialog, binding, this));
        return dialog;
    }

    public static final int DEFAULT_ARG = 0;
}
