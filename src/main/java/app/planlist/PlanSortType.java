/*
 * Four plan orderings: by name or duration, ascending or descending.
 */
package app.planlist;

public enum PlanSortType {
    BY_NAME_ASCENDING,
    BY_NAME_DESCENDING,
    BY_DURATION_ASCENDING,
    BY_DURATION_DESCENDING
}
