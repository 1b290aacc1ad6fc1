/*
 * Two callbacks with no arguments, a primary and a secondary action.
 */
package app.statistics;

public interface ExportTypeListener {
    void onPrimaryAction();

    void onSecondaryAction();
}
