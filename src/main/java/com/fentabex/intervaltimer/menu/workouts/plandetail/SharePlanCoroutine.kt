/*
 * Exports a single plan through the share service on the IO dispatcher, showing a loading event
 * only if the export runs long. A delayed job in the view model scope raises the loading event
 * after 500 ms unless it is cancelled first. The job is cancelled once sharing finishes or fails.
 * Success posts a hide-loading event, and any Throwable posts an error-dialog event with a
 * localized message.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail

import androidx.lifecycle.AppHelpers
import androidx.lifecycle.viewModelScope
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharePlanCoroutine(private val viewModel: PlanDetailViewModel, private val plan: ExercisePlan) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var showProgressJob: Job? = null
        try {
            // Progress is only shown when sharing takes longer than half a second
            showProgressJob = viewModel.viewModelScope.launch {
                delay(500)
                if (isActive)
                    viewModel.removedExerciseEvent.value = PlanDetailEvent.ShowExportLoadingEvent.INSTANCE
            }
            withContext(Dispatchers.IO) {
                viewModel.zalsaRexService.sharePlans(listOf(plan))
            }
            // Cancelling before the 500 ms mark means a fast share never shows the loading event.
            showProgressJob.cancel()
            viewModel.removedExerciseEvent.postValue(PlanDetailEvent.HideExportLoadingEvent.INSTANCE)
        } catch (e: Throwable) {
            showProgressJob?.cancel()
            viewModel.removedExerciseEvent.postValue(
                PlanDetailEvent.ShowErrorDialogEvent(
                    viewModel.resourceResolver.getString(
                        AppHelpers.getErrorMessage(e)
                    )
                )
            )
        }
    }
}
