/*
 * Deletes the given plans on the IO dispatcher, then reloads the plan list.
 */
package app.planlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeleteSelectedPlansCoroutine(
    private val viewModel: PlanListViewModel,
    private val planIds: List<String>
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DeletePlansCoroutine(viewModel, planIds).invoke()
        }
        // Runs only after deletion completes, so the reload cannot still see the removed plans.
        viewModel.loadPlans()
    }
}
