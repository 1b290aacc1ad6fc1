/*
 * Callbacks reporting removal or selection of a plan list item.
 */
package app.listeners;

import app.planlist.PlanListItem;

public interface WorkoutItemListener
{
    void onItemRemoved(PlanListItem planListItem);

    void onItemSelected(PlanListItem planListItem);
}
