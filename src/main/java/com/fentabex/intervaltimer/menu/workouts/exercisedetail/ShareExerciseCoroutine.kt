/*
 * Shares one exercise through the view model's service while a 500 ms timer runs in the view
 * model's scope. If the upload is still running when the timer ends, the timer posts
 * ShowAddIntervalDialog. Once the upload returns or throws, the timer job is cancelled and either
 * ShowDiscardChangesDialog or an error dialog is set on events. shareJob is the only state kept
 * between these steps.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail

import androidx.lifecycle.AppHelpers
import androidx.lifecycle.viewModelScope
import com.fentabex.intervaltimer.workoutdomain.Exercise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareExerciseCoroutine(private val viewModel: ExerciseDetailViewModel, private val exercise: Exercise) {
    class ShareEmitCoroutine(private val viewModel: ExerciseDetailViewModel, private val exercise: Exercise) {
        suspend fun run() {
            viewModel.zalsaRexService.shareExercises(listOf(exercise))
        }
    }
    class ShareDelayCoroutine(private val viewModel: ExerciseDetailViewModel) {
        suspend fun run(scope: CoroutineScope) {
            // If the upload finishes at 300 ms, this delay is cancelled and nothing is posted. If
            // the upload takes 800 ms, the check below passes at 500 ms.
            delay(500)
            // Only reached when sharing has not finished and cancelled this job yet
            if (scope.isActive) viewModel.events.postValue(ExerciseDetailEvent.ShowAddIntervalDialog.INSTANCE)
        }
    }
    /**
     * Holds the timer so both the success path and the failure path can cancel it. It is null
     * until run launches the timer.
     */
    private var shareJob: Job? = null
    suspend fun CoroutineScope.run() {
        try {
            // Launched in viewModelScope and not awaited, so the timer runs alongside the upload
            // below.
            shareJob = viewModel.viewModelScope.launch {
                ShareDelayCoroutine(viewModel).run(this)
            }
            withContext(Dispatchers.IO) { ShareEmitCoroutine(viewModel, exercise).run() }
            shareJob?.cancel()
            viewModel.events.setValue(ExerciseDetailEvent.ShowDiscardChangesDialog.INSTANCE)
        } catch (t: Throwable) {
            // Cancelled on failure as well, so a pending timer posts nothing after the error
            // dialog.
            shareJob?.cancel()
            viewModel.events.setValue(ExerciseDetailEvent.ShowErrorDialog(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(t))))
        }
    }
}
