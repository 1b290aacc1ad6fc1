/*
 * Asks the view model's repository to delete the plans with the given ids.
 */
package app.planlist

internal class DeletePlansCoroutine(
    private val viewModel: PlanListViewModel,
    private val planIds: List<String>
) {

    suspend operator fun invoke() {
        viewModel.repository.deletePlans(planIds)
    }
}
