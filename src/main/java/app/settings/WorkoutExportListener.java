/*
 * Links the export dialog's two choices to the settings view model. Each callback looks up the
 * fragment's SettingsViewModel and launches a coroutine in its viewModelScope. The work therefore
 * belongs to the view model, not to the dialog, which the click listeners dismiss right after the
 * callback.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WorkoutExportListener implements ExportOptionListener {
    public final SettingsFragment fragment;

    @Override
    public final void onBackupOptionChanged(final boolean includeMediaFiles) {
        final SettingsViewModel settingsViewModel = fragment.getSettingsViewModel();
        settingsViewModel.getClass();
        // Starts the chooser-based export and passes the include-media flag straight to the
        // coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ExportWithChooserCoroutineKt.ExportWithChooserCoroutine(settingsViewModel, includeMediaFiles, continuation));
    }

    @Override
    public final void onIncludeImagesChanged(boolean includeMediaFiles) {
        final SettingsViewModel settingsViewModel = fragment.getSettingsViewModel();
        // Stores the include-media choice on the view model before the availability check runs,
        // since the file export that follows reads it.
        settingsViewModel.isInitialized = includeMediaFiles;
        // Unlike the backup path, this coroutine gets no flag argument and reads the value from
        // the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ExportAvailabilityCoroutineKt.ExportAvailabilityCoroutine(settingsViewModel, continuation));
    }

    public WorkoutExportListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
