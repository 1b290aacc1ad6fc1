package app.settings;

/**
 * Forwards export dialog choices from the fragment to its view model, launching work in the view
 * model's scope.
 */
public final class WorkoutExportListener implements ExportOptionListener {
    public final SettingsFragment fragment;

    @Override
    public final void onBackupOptionChanged(boolean includeMediaFiles) {
        int none = SettingsFragment.NONE;
        SignalSettingsViewModel settingsViewModel = fragment.getSettingsViewModel();
        settingsViewModel.getClass();
        // Starts the export with a file chooser, passing whether media files are included.
        androidx.appcompat.widget.o_2.v(f.a_2.k(settingsViewModel), null, new ExportWithChooserCoroutine(settingsViewModel, includeMediaFiles, null), 3);
    }

    @Override
    public final void onIncludeImagesChanged(boolean includeMediaFiles) {
        int none = SettingsFragment.NONE;
        SignalSettingsViewModel settingsViewModel = fragment.getSettingsViewModel();
        // Stores the include-media choice on the view model before the availability check runs,
        // since that coroutine reads it.
        settingsViewModel.isInitialized = includeMediaFiles;
        androidx.appcompat.widget.o_2.v(f.a_2.k(settingsViewModel), null, new ExportAvailabilityCoroutine(settingsViewModel, null), 3);
    }

    public WorkoutExportListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
