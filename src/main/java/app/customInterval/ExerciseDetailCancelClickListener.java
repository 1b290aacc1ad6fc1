package app.customInterval;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Handler for the media dialog's remove button: marks the removal and closes the dialog, whose
 * dismissal then reports it.
 */
public final class ExerciseDetailCancelClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ExerciseMediaDialog owner;

    @Override
    public final void onClick(View view) {
        // The flag is set before dismiss, so whatever handles the dismissal already sees the
        // removal request.
        owner.removeRequested = true;
        dialog.dismiss();
    }

    public ExerciseDetailCancelClickListener(AlertDialog dialog, ExerciseMediaDialog owner) {
        this.dialog = dialog;
        this.owner = owner;
    }
}
