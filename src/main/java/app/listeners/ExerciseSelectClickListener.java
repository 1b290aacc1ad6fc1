/*
 * Forwards a click to the adapter's exerciseListener as onItemSelected, passing the item fixed at
 * construction, so each item needs its own listener instance. The clicked view is ignored.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.exercise.ExerciseListItem;

public final class ExerciseSelectClickListener implements View.OnClickListener
{
    public final WorkoutSearchAdapter activity;
    public final ExerciseListItem item;

    public ExerciseSelectClickListener(WorkoutSearchAdapter workoutSearchAdapter, ExerciseListItem exerciseListItem)
    {
        this.activity = workoutSearchAdapter;
        this.item = exerciseListItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        WorkoutSearchAdapter workoutSearchAdapter = this.activity;
        // Throws if the adapter or the item reference is null, before any callback runs.
        Intrinsics.checkNotNullParameter(workoutSearchAdapter, "this$0");
        ExerciseListItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        // Reads exerciseListener at click time, so the adapter's current listener receives the
        // call.
        workoutSearchAdapter.exerciseListener.onItemSelected(item);
    }
}
