/*
 * Forwards a click on a plan exercise row's rest-time button to the view holder's
 * onCustomRestTimeClicked callback. It passes the item captured when the listener was created, and
 * PlanExerciseAdapter creates a new one on every bind.
 */
package app.exerciseselection;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CustomRestTimeClickListener implements View.OnClickListener {
    public final PlanExerciseAdapter.PlanExerciseViewHolder holder;
    public final PlanExerciseListItem item;

    public CustomRestTimeClickListener(PlanExerciseAdapter.PlanExerciseViewHolder planExerciseViewHolder, PlanExerciseListItem planExerciseListItem) {
        this.holder = planExerciseViewHolder;
        this.item = planExerciseListItem;
    }

    @Override
    public final void onClick(View view) {
        PlanExerciseAdapter.PlanExerciseViewHolder planExerciseViewHolder = this.holder;
        PlanExerciseListItem planExerciseListItem = this.item;
        // Both captured values are checked first, so a null holder or item throws here rather than
        // inside the callback.
        Intrinsics.checkNotNullParameter(planExerciseViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(planExerciseListItem, "$item");
        planExerciseViewHolder.onCustomRestTimeClicked.invoke(planExerciseListItem);
    }
}
