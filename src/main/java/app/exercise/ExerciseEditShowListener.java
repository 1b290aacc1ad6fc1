/*
 * Swaps the preset-save dialog's positive-button handling for ExerciseEditClickListener once the
 * dialog is shown. The buttons of an AlertDialog exist only after it is shown. A listener set
 * directly on the Button replaces the default one, which would dismiss the dialog regardless of
 * validation.
 */
package app.exercise;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.databinding.TextInputFieldBinding;

public final class ExerciseEditShowListener implements DialogInterface.OnShowListener {

    public ExerciseEditShowListener(AlertDialog dialog, TextInputFieldBinding binding, ExercisePresetSaveDialog fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface di) {
        AlertDialog dialog = this.dialog;
        ExercisePresetSaveDialog fragment = this.fragment;
        TextInputFieldBinding binding = this.binding;
        // Replace the positive button's handler so the dialog only closes on valid input.
        Button positiveButton = dialog.getButton(-1);
        // The new listener needs the dialog, binding and fragment to validate, flag errors and
        // dismiss.
        positiveButton.setOnClickListener(new ExerciseEditClickListener(dialog, binding, fragment));
    }

    public final AlertDialog dialog;
    public final ExercisePresetSaveDialog fragment;
    public final TextInputFieldBinding binding;
}
