package app.settings

import androidx.lifecycle.AppHelpers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Writes all workouts to the shared cache file and opens the app chooser for it; with no workouts
 * the empty-export error shows.
 */
suspend fun ExportWithChooserCoroutine(viewModel: SettingsViewModel, includeMediaFiles: Boolean) {
    var loadingJob: Job? = null
    try {
        // The loading dialog only appears if the export takes longer than 200 ms.
        loadingJob = viewModel.viewModelScope.launch {
            delay(200L)
            if (isActive) viewModel.events.value = SettingsEvent.ShowExportLoading.INSTANCE
        }
        withContext(Dispatchers.IO) {
            viewModel.workoutExporter.exportAllWorkoutsWithAppChooser(includeMediaFiles)
        }
        loadingJob.cancel()
        // false marks the share route here; ExportFileCreatedCoroutine passes true for a saved
        // file.
        viewModel.events.value = SettingsEvent.ShowWorkoutExportSuccess(false)
    } catch (e: Throwable) {
        // Cancelled first, so a pending loading dialog cannot show after the error dialog.
        loadingJob?.cancel()
        viewModel.events.value = SettingsEvent.ShowErrorDialog(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e)))
    }
}
