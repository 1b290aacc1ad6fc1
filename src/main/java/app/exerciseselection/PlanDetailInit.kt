/*
 * Loads the named plan first, then the selectable exercises, without forcing a reload and with no
 * selected name.
 */
package app.exerciseselection

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class PlanDetailInit(
    private val viewModel: PlanDetailViewModel,
    private val planName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPlan(planName)
        viewModel.loadSelectableExercises(false, null)
    }
}
