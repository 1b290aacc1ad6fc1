package com.fentabex.intervaltimer.workoutimport

import android.view.View
import androidx.lifecycle.p0_2
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Imports a WIT export string on the IO dispatcher. Any exception becomes a Failure state rather
 * than propagating.
 */
internal suspend fun ImportWorkoutViewModel.WitExportReceivedCoroutine(witExport: String) {
    try {
        withContext(Dispatchers.IO) {
            workoutImporter.importWitExport(witExport)
        }
        statusMessage.value = context.getString(R.string.import_workout_successful)
        progressValue.value = 0
    } catch (e: Exception) {
        // The exception is mapped to a string resource id for the failure message.
        importState.value = ImportState.Failure(context.getString(p0_2.k(e)))
    } finally {
        // Runs on success and failure alike, so a new import can start and the progress indicator
        // never stays visible.
        isImporting = false
        progressVisibility.value = View.GONE
    }
}
