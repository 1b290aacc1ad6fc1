/*
 * Reports a long press on an exercise-selection row to the holder's PlanExerciseActionListener as
 * an edit request, passing the captured item's name.
 */
package app.exerciseselection;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ExerciseSelectionAdapter.ExerciseViewHolder holder;
    public final PlanExerciseItem item;

    public ItemLongClickListener(ExerciseSelectionAdapter.ExerciseViewHolder exerciseViewHolder, PlanExerciseItem planExerciseItem) {
        this.holder = exerciseViewHolder;
        this.item = planExerciseItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        ExerciseSelectionAdapter.ExerciseViewHolder viewHolder = this.holder;
        PlanExerciseItem planExerciseItem = this.item;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(planExerciseItem, "$item");
        viewHolder.listener.onExerciseEdited(planExerciseItem.name);
        // Returning true consumes the long press, so no ordinary click is performed for the same
        // touch.
        return true;
    }
}
