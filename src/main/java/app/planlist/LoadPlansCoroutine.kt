/*
 * Reads every plan on the IO dispatcher, turns each into a list item using two stored preference
 * flags, sorts the items by the stored sort order and publishes them. It then sets the
 * placeholder, button and selection state. These LiveData writes happen back on the caller's
 * context once withContext returns.
 */
package app.planlist

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadPlansCoroutine(
    private val viewModel: PlanListViewModel
) {

    suspend operator fun invoke() {
        val plans = withContext(Dispatchers.IO) {
            ReadPlansCoroutine(viewModel).invoke()
        }
        // The placeholder is shown only when no plans were read.
        viewModel.placeholderVisibility.value = if (plans.isEmpty()) View.VISIBLE else View.GONE
        val preferences = viewModel.preferences
        // Stored on the view model so later sorts use the same order.
        viewModel.sortOrder = preferences.getPlanSortType()
        val doLastRest = preferences.isDoLastRestExercise()
        val singlePrepare = preferences.isSinglePrepare()
        val items = plans.map { it.toPlanListItem(doLastRest, singlePrepare) }
        viewModel.plans.value = PlanListViewModel.sortPlans(items, viewModel.sortOrder)
        // selection mode is kept only while there are still plans to select
        if (viewModel.selectionMode) {
            // plans.value was just set above, so this checks whether the new list is empty; a
            // non-empty list keeps selection mode but clears both selection flags and disables the
            // button.
            if (!viewModel.plans.value.isNullOrEmpty()) {
                viewModel.fabEnabled.value = false
                viewModel.anySelected.value = false
                viewModel.singleSelected.value = false
            } else {
                viewModel.singleEvents.value = PlanListEvent.ExitSelectionMode.INSTANCE
                viewModel.selectionMode = false
                viewModel.fabEnabled.value = true
            }
        } else {
            viewModel.fabEnabled.value = true
        }
    }
}
