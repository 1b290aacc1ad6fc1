package app.settings

import androidx.lifecycle.AppHelpers
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R

/**
 * Before the save-to-file export: with workouts to export, the fragment opens the create-document
 * picker with a new export file name; with none, the empty-export error shows.
 */
suspend fun ExportAvailabilityCoroutine(viewModel: SettingsViewModel) {
    try {
        if (viewModel.workoutExporter.workoutsForExportAvailable()) {
            // A file name is generated only when there is something to export.
            viewModel.events.value = SettingsEvent.CreateExportFile(viewModel.workoutExporter.newWorkoutExportFileName())
        } else {
            viewModel.events.value = SettingsEvent.ShowErrorDialog(viewModel.resourceResolver.getString(R.string.workout_export_no_workouts))
        }
    } catch (e: Exception) {
        // An exception from the check or from the naming shows the error dialog, and no picker
        // opens.
        viewModel.events.value = SettingsEvent.ShowErrorDialog(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e)))
    }
}
