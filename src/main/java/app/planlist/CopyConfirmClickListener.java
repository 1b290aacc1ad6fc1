/*
 * Handles the positive button of the copy dialog. It asks the owner's validator about the typed
 * plan name, then either shows the returned error on the name field's layout or dismisses the
 * dialog.
 */
package app.planlist;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.CopyPlanBinding;

/**
 * Default click handler to be attached to the positive button when showing an {@link CopyPlanDialog}
 */
public final class CopyConfirmClickListener implements View.OnClickListener {
    public final CopyPlanDialog owner;
    public final CopyPlanBinding binding;
    public final AlertDialog dialog;

    public CopyConfirmClickListener(
            AlertDialog dialog,
            CopyPlanBinding binding,
            CopyPlanDialog owner
    ) {
        this.owner = owner;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final CopyPlanDialog owner = this.owner;
        final CopyPlanBinding binding = this.binding;
        final AlertDialog dialog = this.dialog;
        String errorMessage = null;
        // With no validator, errorMessage stays null and any input, empty included, closes the
        // dialog.
        if (owner.validator != null) {
            Editable textInput = binding.planNameInput.getText();
            // A null Editable reaches the validator as null rather than as an empty string.
            errorMessage = owner.validator.invoke(textInput != null ? textInput.toString() : null);
        }
        if (errorMessage != null) {
            binding.planNameLayout.setError(errorMessage);
        } else {
            dialog.dismiss();
        }
    }
}
