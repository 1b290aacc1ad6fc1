/*
 * Picks which delete confirmation to emit for the selected exercises and deletes nothing itself.
 * It reads all plans on the IO dispatcher, then checks whether any selected exercise is used in
 * some plan.
 */
package app.exercise

import com.fentabex.intervaltimer.workoutdomain.ExercisePlan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExerciseListViewModel.deleteExercises(exercises: List<ExerciseListItem>) {
    val allPlans: List<ExercisePlan> = withContext(Dispatchers.IO) {
        repository.readAllExercisePlans()
    }
    // Exercises are matched by name only, and one match anywhere is enough to choose the plan
    // warning.
    val exercisesUsedInPlans = allPlans.any { plan ->
        plan.exercises.any { planExercise ->
            exercises.any { exercise -> exercise.name == planExercise.name }
        }
    }

    if (exercisesUsedInPlans) {
        events.value = ExerciseListAction.ShowExerciseDeleteFromPlanWarningDialog(exercises)
    } else {
        events.value = ExerciseListAction.ShowExerciseDeleteWarningDialog(exercises)
    }
}
