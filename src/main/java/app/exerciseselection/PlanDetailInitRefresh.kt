/*
 * Reloads the selectable exercises without forcing a reload and with no selected name, and does
 * not read the plan again.
 */
package app.exerciseselection

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class PlanDetailInitRefresh(
    private val viewModel: PlanDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadSelectableExercises(false, null)
    }
}
