/*
 * When invoked, reads the named exercise plan from the view model's workout repository and returns
 * that result.
 */
package app.exerciseselection

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel

internal class PlanLoadCoroutine(
    private val viewModel: PlanDetailViewModel,
    private val planName: String,
) {
    suspend operator fun invoke() = viewModel.workoutRepository.readExercisePlan(planName)
}
