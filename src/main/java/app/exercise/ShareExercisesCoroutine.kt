package app.exercise

import androidx.lifecycle.AppHelpers
import androidx.lifecycle.viewModelScope
import com.fentabex.intervaltimer.workoutdomain.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ExerciseListViewModel.shareExercises(exercises: List<ExerciseListItem>) {
    var job: Job? = null
    try {
        // The export loading dialog shows only if sharing takes longer than 500 ms; a faster share
        // cancels this job first.
        job = viewModelScope.launch {
            delay(500)
            if (isActive) {
                events.value = ExerciseListAction.ShowExportLoading.INSTANCE
            }
        }

        withContext(Dispatchers.IO) {
            val members: List<Exercise> = exercises.map { it.toExercise() }
            zalsaRexService.shareExercises(members)
        }

        // Cancelled on both success and failure, so a late loading dialog cannot show after the
        // dismissal or the error dialog.
        job.cancel()
        events.postValue(ExerciseListAction.DismissExportLoading.INSTANCE)
    } catch (throwable: Throwable) {
        job?.cancel()
        events.postValue(ExerciseListAction.ShowErrorDialog(resourceResolver.getString(AppHelpers.getErrorMessage(throwable))))
    }
}
