/*
 * Runs one import attempt and reports the result through the view model's LiveData fields. Each
 * overload first tries the input as a workout export on the IO dispatcher. If that throws
 * WorkoutImportException, it checks whether the input is statistics data. When it is, it either
 * asks for confirmation or imports the statistics directly. Every failure becomes an
 * ImportState.Failure with a localized message, and isLoading is cleared on every exit.
 */
package com.fentabex.intervaltimer.workoutimport

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AppHelpers
import errors.WorkoutImportException
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This overload handles text shared with ACTION_SEND: it passes the text to importWitExport and
 * parses it with Uri.parse on the statistics path. Returning from the success branch still runs
 * the finally block.
 */
internal suspend fun importData(viewModel: ImportWorkoutViewModel, name: String) {
    try {
        // Holds the export failure so it can be rethrown if the statistics fallback does not apply
        // either.
        var exportError: WorkoutImportException? = null
        try {
            withContext(context = Dispatchers.IO) {
                viewModel.workoutImporter.importWitExport(name)
            }

            // On success, a toast is shown and the spinner is swapped for the content; the early
            // return skips the statistics fallback.
            viewModel.toastMessage.postValue(
                    viewModel.getApplication<Application>().getString(
                            R.string.import_workout_successful
                    )
            )
            viewModel.progressVisibility.postValue(View.GONE)
            viewModel.contentVisibility.postValue(View.VISIBLE)
            return
        } catch (ex: WorkoutImportException) {
            exportError = ex
        }

        // Not a workout export; fall back to statistics data
        if (!viewModel.statisticsRepository.isValidStatisticsData(Uri.parse(name))) {
            // This is never null here: the inner try either returned or stored the caught
            // exception, so the user sees the export error.
            throw exportError!!
        }

        val isExist: Boolean = withContext(context = Dispatchers.IO) {
            viewModel.statisticsRepository.readAll().isNotEmpty()
        }

        // If statistics are already stored, ImportDataState makes the activity ask for
        // addTimerAfterImport; an empty repository imports at once with false.
        if (isExist) {
            viewModel.importState.postValue(ImportState.ImportDataState(Uri.parse(name)))
        } else {
            viewModel.importStatisticsClicked(
                    Uri.parse(name),
                    addTimerAfterImport = false
            )
        }
    } catch (ex: Exception) {
        // Also catches the rethrown export error; getErrorMessage yields the string resource id
        // passed to getString.
        viewModel.importState.postValue(
                ImportState.Failure(
                        viewModel.getApplication<Application>().getString(
                                AppHelpers.getErrorMessage(ex)
                        )
                )
        )
        viewModel.progressVisibility.postValue(View.GONE)
        return
    } finally {
        viewModel.isLoading = false
    }
}

/**
 * Same flow for a Uri from ACTION_VIEW, passed unchanged to importWorkoutExport and the
 * repository.
 */
internal suspend fun importData(viewModel: ImportWorkoutViewModel, uri: Uri) {
    try {
        var exportError: WorkoutImportException? = null
        try {
            withContext(context = Dispatchers.IO) {
                viewModel.workoutImporter.importWorkoutExport(uri)
            }

            viewModel.toastMessage.postValue(
                    viewModel.getApplication<Application>().getString(
                            R.string.import_workout_successful
                    )
            )
            viewModel.progressVisibility.postValue(View.GONE)
            viewModel.contentVisibility.postValue(View.VISIBLE)
            return
        } catch (ex: WorkoutImportException) {
            exportError = ex
        }

        // Not a workout export; fall back to statistics data
        if (!viewModel.statisticsRepository.isValidStatisticsData(uri)) {
            throw exportError!!
        }

        val isExist: Boolean = withContext(context = Dispatchers.IO) {
            viewModel.statisticsRepository.readAll().isNotEmpty()
        }

        if (isExist) {
            viewModel.importState.postValue(ImportState.ImportDataState(uri))
        } else {
            viewModel.importStatisticsClicked(uri, addTimerAfterImport = false)
        }
    } catch (ex: Exception) {
        viewModel.importState.postValue(
                ImportState.Failure(
                        viewModel.getApplication<Application>().getString(
                                AppHelpers.getErrorMessage(ex)
                        )
                )
        )
        viewModel.progressVisibility.postValue(View.GONE)
        return
    } finally {
        viewModel.isLoading = false
    }
}
