package app.customInterval;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Handles the action the user initially wants to achieve.
 */
public final class ExerciseDetailActionClickListener implements View.OnClickListener {
    /**
     * Holds url state, media and the callback.
     */
    public final ExerciseMediaDialog owner;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // Dispatch actions based on ones that actually make sense considering these circumstances.
        if (owner.urlChanged && owner.buttonsEnabled)
            owner.submitUrl();
        else {
            // The callback gets the current media only when callOnDismiss is set.
            if (owner.callOnDismiss && owner.onMediaSelected != null) {
                owner.onMediaSelected.invoke(owner.media);
            }
            // The dialog closes here only when no url is submitted.
            dialog.dismiss();
        }
    }

    public ExerciseDetailActionClickListener(AlertDialog dialog, ExerciseMediaDialog owner) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
