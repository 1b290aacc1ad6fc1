/*
 * Callbacks from the export-type dialog, each carrying the include-media choice.
 */
package app.settings;

public interface ExportOptionListener {
    void onBackupOptionChanged(boolean includeMediaFiles);
    void onIncludeImagesChanged(boolean includeMediaFiles);
}
