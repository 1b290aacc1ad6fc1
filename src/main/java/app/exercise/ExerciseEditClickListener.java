/*
 * Handles the positive button of the preset-save dialog. It reads the callback stored in the
 * fragment's presetName field and passes it the typed text. A returned string is shown as the
 * field's error. A null result, or no callback at all, dismisses the dialog.
 */
package app.exercise;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.TextInputFieldBinding;

import kotlin.jvm.functions.Function1;

public final class ExerciseEditClickListener implements View.OnClickListener {

    public ExerciseEditClickListener(AlertDialog dialog, TextInputFieldBinding binding, ExercisePresetSaveDialog fragment) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ExercisePresetSaveDialog fragment = this.fragment;
        TextInputFieldBinding binding = this.binding;
        AlertDialog dialog = this.dialog;
        Function1 onTextSaved = fragment.presetName;
        String error;
        if (onTextSaved != null) {
            Editable text = binding.textInput.getText();
            // An absent Editable reaches the callback as null.
            error = (String) onTextSaved.invoke(text != null ? text.toString() : null);
        } else {
            error = null;
        }

        if (error != null) {
            // The dialog stays open so the user can correct the text.
            binding.textInputLayout.setError(error);
        } else {
            dialog.dismiss();
        }
    }

    public final ExercisePresetSaveDialog fragment;
    public final TextInputFieldBinding binding;
    public final AlertDialog dialog;
}
