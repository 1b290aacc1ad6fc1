/*
 * Reports a click on an exercise-selection row to the holder's PlanExerciseActionListener as a
 * deletion. The captured item is identified by its name, not its position, and both captured
 * values are checked for null first.
 */
package app.exerciseselection;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final ExerciseSelectionAdapter.ExerciseViewHolder holder;
    public final PlanExerciseItem item;

    public ItemClickListener(ExerciseSelectionAdapter.ExerciseViewHolder exerciseViewHolder, PlanExerciseItem planExerciseItem) {
        this.holder = exerciseViewHolder;
        this.item = planExerciseItem;
    }

    @Override
    public final void onClick(View view) {
        ExerciseSelectionAdapter.ExerciseViewHolder viewHolder = this.holder;
        PlanExerciseItem planExerciseItem = this.item;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(planExerciseItem, "$item");
        viewHolder.listener.onExerciseDeleted(planExerciseItem.name);
    }
}
