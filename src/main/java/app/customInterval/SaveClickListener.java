package app.customInterval;

import android.view.View;

/**
 * Handler submitting the entered url in the media dialog.
 */
public final class SaveClickListener implements View.OnClickListener {

    /**
     * Dialog whose submitUrl handles the entered url.
     */
    public final ExerciseMediaDialog owner;

    @Override
    public final void onClick(View view) {
        owner.submitUrl();
    }

    public SaveClickListener(ExerciseMediaDialog owner) {
        this.owner = owner;
    }
}
