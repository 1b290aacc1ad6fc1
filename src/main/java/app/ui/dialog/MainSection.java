/*
 * The four sections that MenuCallback maps navigation items to.
 */
package app.ui.dialog;

public enum MainSection {
    START,
    WORKOUTS,
    STATISTICS,
    SETTINGS
}
