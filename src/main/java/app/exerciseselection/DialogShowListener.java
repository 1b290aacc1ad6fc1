/*
 * Runs once the exercise-count dialog is shown and gives its positive button an
 * ExerciseCountConfirmListener that shares the same dialog, binding and fragment. Because this
 * happens after show rather than through the builder, the confirm listener decides when the dialog
 * closes.
 */
package app.exerciseselection;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.databinding.TextInputBaseBinding;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final TextInputBaseBinding binding;
    public final ExerciseCountDialogFragment fragment;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        TextInputBaseBinding binding = this.binding;
        ExerciseCountDialogFragment fragment = this.fragment;

        // The button is fetched only now because the dialog creates its buttons when it is shown.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

        // A View click listener replaces the dialog's own button handling, so a click no longer
        // dismisses the dialog by itself and invalid input leaves it open.
        positiveButton.setOnClickListener(new ExerciseCountConfirmListener(dialog, binding, fragment));
    }

    public DialogShowListener(
            AlertDialog dialog,
            TextInputBaseBinding textInputBaseBinding,
            ExerciseCountDialogFragment exerciseCountDialogFragment) {
        this.dialog = dialog;
        this.binding = textInputBaseBinding;
        this.fragment = exerciseCountDialogFragment;
    }

}
