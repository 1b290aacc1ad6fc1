/*
 * Returns every exercise plan the view model's repository reads, without filtering or sorting.
 */
package app.planlist

import com.fentabex.intervaltimer.workoutdomain.ExercisePlan

internal class ReadPlansCoroutine(
    private val viewModel: PlanListViewModel
) {

    suspend operator fun invoke(): List<ExercisePlan> {
        return viewModel.repository.readAllExercisePlans()
    }
}
