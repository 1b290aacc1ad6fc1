package zalsarex

import com.fentabex.intervaltimer.workoutdomain.Exercise
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan

/** Shares exercises or plans: writes them to an export file and opens the share sheet for it. */
interface ZalsaRexService {
    /**
     * This is a suspend function, so call it from a coroutine such as a view model's scope.
     */
    suspend fun shareExercises(exercises: List<Exercise>)

    suspend fun sharePlans(plans: List<ExercisePlan>)
}
