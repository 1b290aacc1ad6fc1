/*
 * Imports a workout export from a URI on the IO dispatcher, shows loading only if the import lasts
 * over 200 ms, and reports any failure as an error dialog.
 */
package app.settings

import android.net.Uri
import androidx.lifecycle.AppHelpers
import androidx.lifecycle.viewModelScope
import errors.WorkoutImportException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun WorkoutExportCoroutine(uri: Uri?, viewModel: SettingsViewModel) {
    var exportJob: Job? = null
    try {
        if (uri != null) {
            // For an import that finishes within 200 ms, this job is cancelled during the delay,
            // so no loading event is sent.
            exportJob = viewModel.viewModelScope.launch {
                delay(200L)
                if (isActive) viewModel.events.value = SettingsEvent.ShowImportLoading.INSTANCE
            }
            // invoke suspend function to import export data
            withContext(Dispatchers.IO) {
                viewModel.workoutImporter.importWorkoutExport(uri)
            }
            // Cancelled before the hide is posted, so the show event cannot be set after it.
            exportJob.cancel()
            viewModel.events.postValue(SettingsEvent.HideImportLoading.INSTANCE)
        } else {
            // A null URI goes through the same error-dialog path as a failed import.
            throw WorkoutImportException(NullPointerException("uri"))
        }
    } catch (e: Throwable) {
        exportJob?.cancel()
        viewModel.events.postValue(
            SettingsEvent.ShowErrorDialog(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e)))
        )
    }
}
