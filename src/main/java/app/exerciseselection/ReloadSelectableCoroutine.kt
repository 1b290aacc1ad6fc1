/*
 * Reloads the selectable exercises with no selected name, passing forceReload through unchanged so
 * the caller decides whether the reload is forced.
 */
package app.exerciseselection

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class ReloadSelectableCoroutine(
    private val viewModel: PlanDetailViewModel,
    private val forceReload: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadSelectableExercises(forceReload, null)
    }
}
