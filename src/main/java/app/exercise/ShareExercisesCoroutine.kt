package app.exercise

import androidx.appcompat.widget.o_2
import androidx.lifecycle.p0_2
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
        // Order is saved only if sharing takes longer than 500 ms; a faster share cancels this job
        // first.
        job = viewModelScope.launch {
            delay(500)
            if (isActive) {
                events.k(ExerciseListAction.SaveExerciseOrder)
            }
        }

        withContext(Dispatchers.IO) {
            val members: List<Exercise> = exercises.map { o_2.h(it) }
            zalsaRexService.a(members)
        }

        // Cancelled on both success and failure, so a late save cannot fire after the editor or
        // error dialog.
        job.cancel()
        events.i(ExerciseListAction.ShowExerciseEditor)
    } catch (throwable: Throwable) {
        job?.cancel()
        events.i(ExerciseListAction.ShowErrorDialog(resourceResolver.getString(p0_2.k(throwable))))
    }
}
