/*
 * Long-press counterpart of PlanItemClickListener: calls onPlanLongClick and, when showHint is
 * set, repaints the selection from item.selected as it stands after the callback.
 */
package app.planlist;

import android.content.Context;
import android.view.View;

public final class PlanItemLongClickListener implements View.OnLongClickListener {
    public final PlanListAdapter.PlanViewHolder holder;
    public final PlanListItem item;
    public final boolean showHint;
    public final Context context;

    public PlanItemLongClickListener(PlanListAdapter.PlanViewHolder holder, PlanListItem item, boolean showHint, Context context) {
        this.holder = holder;
        this.item = item;
        this.showHint = showHint;
        this.context = context;
    }

    @Override
    public final boolean onLongClick(View view) {
        final PlanListAdapter.PlanViewHolder viewHolder = this.holder;
        final PlanListItem item = this.item;
        viewHolder.clickListener.onPlanLongClick(item);
        if (this.showHint) {
            Context context = this.context;
            viewHolder.setSelectedState(context, item.selected);
        }
        // Returning true marks the long press as handled, so the view does not also perform an
        // ordinary click for it.
        return true;
    }
}
