package app.planlist;

/**
 * Listener for different user interactions for an item in the list
 */
public interface PlanActionListener {
    /**
     * Called on a short click of the item's content area.
     */
    void onPlanClick(PlanListItem item);
    void onPlanFavouriteToggle(PlanListItem item);
    void onPlanLongClick(PlanListItem item);
}
