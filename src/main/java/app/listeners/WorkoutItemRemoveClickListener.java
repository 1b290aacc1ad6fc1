/*
 * Forwards a click to the adapter's planListener as onItemRemoved, passing the plan item fixed at
 * construction, so each item needs its own listener instance. The clicked view is ignored.
 */
package app.listeners;

import android.view.View;

import app.planlist.PlanListItem;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutItemRemoveClickListener implements View.OnClickListener
{
    public final WorkoutSearchAdapter activity;
    public final PlanListItem item;

    public WorkoutItemRemoveClickListener(WorkoutSearchAdapter workoutSearchAdapter, PlanListItem planListItem)
    {
        this.activity = workoutSearchAdapter;
        this.item = planListItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        WorkoutSearchAdapter workoutSearchAdapter = this.activity;
        // Throws if the adapter or the item reference is null, before the listener is reached.
        Intrinsics.checkNotNullParameter(workoutSearchAdapter, "this$0");
        PlanListItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        // Reads planListener at click time, so the adapter's current listener receives the call.
        workoutSearchAdapter.planListener.onItemRemoved(item);
    }
}
