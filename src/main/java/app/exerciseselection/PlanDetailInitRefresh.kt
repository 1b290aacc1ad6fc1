package app.exerciseselection

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel

internal class PlanDetailInitRefresh(
    private val viewModel: PlanDetailViewModel,
) {
    suspend operator fun invoke() {
        // Refreshes only the selectable exercises, keeping the loaded plan as is.
        viewModel.loadSelectableExercises(false, null)
    }
}
