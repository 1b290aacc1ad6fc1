package soundselection;

import android.view.View;

import app.exerciseselection.ExerciseSelectionAdapter;
import app.exerciseselection.PlanExerciseItem;

/**
 * Click on the header of an exercise selection row (kind 3): picks the exercise by its name.
 */
public final class ItemSelectionClickListener implements View.OnClickListener {
    public final ExerciseSelectionAdapter.ExerciseViewHolder holder;
    public final int kind;
    public final PlanExerciseItem item;

    public ItemSelectionClickListener(ExerciseSelectionAdapter.ExerciseViewHolder holder, int kind, PlanExerciseItem item) {
        this.holder = holder;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Passes on only the name, so the exercise is picked by name. The holder's listener
        // decides what that name selects.
        this.holder.listener.onNameChanged(this.item.name);
    }
}
