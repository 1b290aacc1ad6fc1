package app.runnables;

import android.view.View;

import app.databinding.ExerciseSelectionBaseBinding;
import app.exerciseselection.ExerciseSelectionDialog;

/**
 * Posted after a row of the exercise selection was expanded or collapsed: scrolls the list so the
 * row is shown whole.
 */
public final class ExpandedItemRunnable implements Runnable {
    public final ExerciseSelectionDialog dialog;
    public final View view;
    public final int position;

    /**
     * position is the adapter position at the time of posting. Inserts or removals before this
     * runs shift the row away from it.
     */
    public ExpandedItemRunnable(ExerciseSelectionDialog dialog, View view, int position) {
        this.dialog = dialog;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void run() {
        // The binding is read when this runs, not when it is posted, because it may have been
        // cleared in between.
        ExerciseSelectionBaseBinding binding = this.dialog.binding;
        // The dialog's view may be gone by the time this runs.
        if (binding != null) {
            binding.recyclerView.smoothScrollToPosition(this.position);
        }
    }
}
