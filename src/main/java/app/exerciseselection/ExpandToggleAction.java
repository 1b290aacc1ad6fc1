/*
 * Toggles one exercise row's info panel. It flips the item's expanded flag and asks the adapter to
 * rebind that row. It then animates the arrow, panel and bottom divider toward the new state, and
 * reports the row view and position to the adapter's listener.
 */
package app.exerciseselection;

import android.view.View;

import app.animation.HolderEndAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpandToggleAction extends Lambda implements Function0 {
    public final int position;
    public final ExerciseSelectionAdapter.ExerciseViewHolder holder;
    public final ExerciseSelectionAdapter adapter;

    @Override
    public final Object invoke() {
        ExerciseSelectionAdapter planSelectionAdapter = this.adapter;
        int position = this.position;
        ExerciseSelectionAdapter.ExerciseViewHolder holder = this.holder;
        // State lives on the item, so the flip survives rebinding and recycling.
        PlanExerciseItem planInfoItem = planSelectionAdapter.items.get(position);
        boolean expanded = !planSelectionAdapter.items.get(position).expanded;
        planInfoItem.expanded = expanded;
        // Schedules a rebind of this row from the updated item.
        planSelectionAdapter.notifyItemChanged(position);
        if (planSelectionAdapter.items.get(position).expanded) {
            // Opening: the arrow turns from 0 to 180 and the panel fades in over 250 ms, while the
            // bottom divider fades in over 100 ms after a 150 ms delay.
            holder.dropDownIcon.setRotation(0.0f);
            holder.dropDownIcon.animate().setDuration(250).rotation(180.0f);
            holder.infoContainer.setAlpha(0.0f);
            holder.infoContainer.animate().setDuration(250).alpha(1.0f);
            holder.dividerBottom.setAlpha(0.0f);
            holder.dividerBottom.animate().setStartDelay(150).setDuration(100).alpha(1.0f);
        } else {
            // Closing is faster: 175 ms for both the arrow back to 0 and the panel fade to 0, with
            // HolderEndAction queued for when the fade ends.
            holder.dropDownIcon.setRotation(180.0f);
            holder.dropDownIcon.animate().setDuration(175).rotation(0.0f);
            holder.infoContainer.setAlpha(1.0f);
            holder.infoContainer.animate().setDuration(175).alpha(0.0f).withEndAction(new HolderEndAction(1, holder));
        }
        // The panel is made visible in both branches so the closing fade can be seen.
        holder.infoContainer.setVisibility(View.VISIBLE);
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        planSelectionAdapter.listener.onItemMenuClicked(itemView, position);
        return Unit.INSTANCE;
    }

    public ExpandToggleAction(ExerciseSelectionAdapter adapter, int position, ExerciseSelectionAdapter.ExerciseViewHolder viewHolder) {
        super(0);
        this.adapter = adapter;
        this.position = position;
        this.holder = viewHolder;
    }
}
