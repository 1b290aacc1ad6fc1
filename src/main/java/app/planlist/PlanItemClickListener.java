/*
 * Forwards a tap on a plan row to the holder's PlanActionListener. When showHint is set, it then
 * repaints the row's selection from the item.
 */
package app.planlist;

import android.content.Context;
import android.view.View;

public final class PlanItemClickListener implements View.OnClickListener {
    public final PlanListAdapter.PlanViewHolder holder;
    public final PlanListItem item;
    public final boolean showHint;
    public final Context context;

    public PlanItemClickListener(PlanListAdapter.PlanViewHolder holder, PlanListItem item, boolean showHint, Context context) {
        this.holder = holder;
        this.item = item;
        this.showHint = showHint;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        final PlanListAdapter.PlanViewHolder viewHolder = this.holder;
        final PlanListItem item = this.item;
        viewHolder.clickListener.onPlanClick(item);
        // item.selected is read after the callback returns, so whatever value the callback leaves
        // it with is what the row shows.
        if (this.showHint) {
            Context context = this.context;
            viewHolder.setSelectedState(context, item.selected);
        }
    }
}
