package app.animation;

import android.view.View;

import app.exerciseselection.ExerciseSelectionAdapter;

/**
 * End action of the collapse fade of an exercise selection row (kind 1): hides the detail block.
 */
public final class HolderEndAction implements Runnable {
    public final int kind;
    public final ExerciseSelectionAdapter.ExerciseViewHolder holder;

    public HolderEndAction(int kind, ExerciseSelectionAdapter.ExerciseViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // GONE rather than INVISIBLE, so the block stops taking layout space once the fade ends.
        this.holder.infoContainer.setVisibility(View.GONE);
    }
}
