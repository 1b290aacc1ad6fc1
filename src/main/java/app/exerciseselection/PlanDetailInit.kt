package app.exerciseselection

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel

internal class PlanDetailInit(
    private val viewModel: PlanDetailViewModel,
    private val planName: String,
) {
    /**
     * Loads the named plan first, then the selectable exercises without forcing a reload.
     */
    suspend operator fun invoke() {
        viewModel.loadPlan(planName)
        viewModel.loadSelectableExercises(false, null)
    }
}
