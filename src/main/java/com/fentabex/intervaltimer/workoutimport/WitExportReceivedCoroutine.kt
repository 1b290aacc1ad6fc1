/*
 * Imports a workout from a WIT export string on the IO dispatcher and reports the result through
 * the view model's toast, importState and visibility fields.
 */
package com.fentabex.intervaltimer.workoutimport

import android.app.Application
import android.view.View
import androidx.lifecycle.AppHelpers
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ImportWorkoutViewModel.WitExportReceivedCoroutine(witExport: String) {
    try {
        withContext(Dispatchers.IO) {
            // Any exception here skips the success toast and goes to the catch below.
            workoutImporter.importWitExport(witExport)
        }
        toastMessage.value = getApplication<Application>().getString(R.string.import_workout_successful)
        contentVisibility.value = View.VISIBLE
    } catch (e: Exception) {
        // The exception is mapped to a string resource id for the failure message.
        importState.value = ImportState.Failure(getApplication<Application>().getString(AppHelpers.getErrorMessage(e)))
    } finally {
        // Resets loading whether the import succeeded or failed.
        isLoading = false
        progressVisibility.value = View.GONE
    }
}
