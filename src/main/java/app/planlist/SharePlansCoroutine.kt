/*
 * Starts a delayed job that shows the loading dialog only if sharing lasts over 500 ms. It then
 * converts the rows to plans and shares them on the IO dispatcher. Afterwards it cancels the job
 * and posts the hide event. Any failure cancels the job and posts an error dialog instead.
 */
package app.planlist

import androidx.lifecycle.AppHelpers
import androidx.lifecycle.viewModelScope
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Shares the given plans through the share sheet; a share taking over 500 ms shows the export loading dialog. */
suspend fun PlanListViewModel.sharePlans(plans: List<PlanListItem>) {
    var job: Job? = null
    try {
        job = viewModelScope.launch {
            delay(500)
            if (isActive) {
                singleEvents.value = PlanListEvent.ShowExportLoading.INSTANCE
            }
        }

        withContext(Dispatchers.IO) {
            val members: List<ExercisePlan> = plans.map { it.toExercisePlan() }
            zalsaRexService.sharePlans(members)
        }

        // Cancelling before the hide keeps a share that finishes under 500 ms from ever showing
        // the loading dialog.
        job.cancel()
        singleEvents.postValue(PlanListEvent.HideExportLoading.INSTANCE)
    } catch (throwable: Throwable) {
        job?.cancel()
        singleEvents.postValue(PlanListEvent.ShowErrorDialog(resourceResolver.getString(AppHelpers.getErrorMessage(throwable))))
    }
}
