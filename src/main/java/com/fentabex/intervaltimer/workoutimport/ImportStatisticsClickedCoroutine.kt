/*
 * Imports a statistics database from the given Uri on the IO dispatcher, then reports success
 * through the toast and content visibility or failure through importState, and always clears the
 * loading state.
 */
package com.fentabex.intervaltimer.workoutimport

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AppHelpers
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ImportWorkoutViewModel.ImportStatisticsClickedCoroutine(
    uri: Uri,
    replaceExisting: Boolean
) {
    try {
        // Only the repository call leaves the caller's dispatcher; the state updates below run
        // after withContext returns.
        withContext(Dispatchers.IO) {
            statisticsRepository.importStatisticsDatabase(
                uri,
                replaceExisting
            )
        }

        toastMessage.value = getApplication<Application>().getString(R.string.import_statistics_successful)
        contentVisibility.value = View.VISIBLE
    } catch (e: Exception) {
        // The exception is mapped to a string resource id for the failure message.
        importState.value = ImportState.Failure(getApplication<Application>().getString(AppHelpers.getErrorMessage(e)))
    } finally {
        // Runs on success and failure alike, so loading always ends.
        isLoading = false
        progressVisibility.value = View.GONE
    }
}
