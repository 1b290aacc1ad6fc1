/*
 * Four ways to order exercises: by name or by duration, each ascending or descending.
 */
package app.exercise;

public enum ExerciseSortOrder {
    BY_NAME_ASCENDING,
    BY_NAME_DESCENDING,
    BY_DURATION_ASCENDING,
    BY_DURATION_DESCENDING
}
