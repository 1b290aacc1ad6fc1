package app.settings

import android.net.Uri
import androidx.lifecycle.AppHelpers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Writes all workouts into the document the user created (CREATE_DOCUMENT, request code 9), with
 * media as chosen in the export dialog.
 */
suspend fun ExportFileCreatedCoroutine(uri: Uri?, viewModel: SettingsViewModel) {
    var loadingJob: Job? = null
    try {
        if (uri == null) {
            // A null uri goes through the same error dialog path as a failed export.
            throw IllegalArgumentException()
        }
        // The loading dialog only appears if the export takes longer than 200 ms.
        loadingJob = viewModel.viewModelScope.launch {
            delay(200L)
            if (isActive) viewModel.events.value = SettingsEvent.ShowExportLoading.INSTANCE
        }
        // Only the export itself runs on the IO dispatcher; the event updates stay on the caller's
        // context.
        withContext(Dispatchers.IO) {
            viewModel.workoutExporter.exportAllWorkouts(uri, viewModel.isInitialized)
        }
        // Cancelling before the success event stops a pending loading dialog from appearing after
        // the export has finished.
        loadingJob.cancel()
        viewModel.events.value = SettingsEvent.ShowWorkoutExportSuccess(true)
    } catch (e: Throwable) {
        loadingJob?.cancel()
        viewModel.events.value = SettingsEvent.ShowErrorDialog(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e)))
    }
}
