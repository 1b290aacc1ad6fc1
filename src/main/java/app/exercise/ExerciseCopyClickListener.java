/*
 * Handles OK in the copy-exercise dialog by passing the typed name to the fragment's onConfirm and
 * acting on the reply. A non-null reply is an error shown under the text field while the dialog
 * stays open. A null reply dismisses the dialog.
 */
package app.exercise;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.PlanNameBinding;

import kotlin.jvm.functions.Function1;

public final class ExerciseCopyClickListener implements View.OnClickListener {

    public ExerciseCopyClickListener(AlertDialog dialog, PlanNameBinding binding, ExerciseCopyDialogFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ExerciseCopyDialogFragment fragment = this.fragment;
        PlanNameBinding binding = this.binding;
        AlertDialog dialog = this.dialog;
        Function1 onConfirm = fragment.onConfirm;
        String error;
        if (onConfirm != null) {
            Editable text = binding.textInput.getText();
            // An absent Editable is passed on as null rather than an empty string.
            error = (String) onConfirm.invoke(text != null ? text.toString() : null);
        } else {
            // With no callback set, the click counts as accepted and closes the dialog.
            error = null;
        }

        if (error != null) {
            binding.textInputLayout.setError(error);
        } else {
            dialog.dismiss();
        }
    }

    public final ExerciseCopyDialogFragment fragment;
    public final PlanNameBinding binding;
    public final AlertDialog dialog;
}
