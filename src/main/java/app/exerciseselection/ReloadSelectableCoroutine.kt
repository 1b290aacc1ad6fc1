package app.exerciseselection

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel

internal class ReloadSelectableCoroutine(
    private val viewModel: PlanDetailViewModel,
    private val forceReload: Boolean,
) {
    suspend operator fun invoke() {
        // Passes no selected name, so only the reload flag varies.
        viewModel.loadSelectableExercises(forceReload, null)
    }
}
