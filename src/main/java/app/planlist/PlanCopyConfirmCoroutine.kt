/*
 * Copies the last plan in the given list under a new name and saves it, then clears the selection
 * and reloads the list. Returns null on success, or a resolved error message if either step
 * throws.
 */
package app.planlist

import androidx.lifecycle.AppHelpers
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan

internal class PlanCopyConfirmCoroutine(
    private val planList: List<PlanListItem>,
    private val newName: String,
    private val viewModel: PlanListViewModel
) {

    suspend operator fun invoke(): String? {

        try {

            // An empty list makes last() throw, and the catch below turns that into an error
            // message.
            val sourcePlan = planList.last().toExercisePlan()
            // The name loses every newline and its outer whitespace, e.g. " Legs\n day " becomes
            // "Legs day".
            val plan = ExercisePlan(
                newName.replace("\n", "").trim(),
                sourcePlan.planPrepareTime,
                sourcePlan.planRestTime,
                sourcePlan.exercises,
                sourcePlan.useFirstExercisePrepareTime,
                false,
                sourcePlan.singlePrepare,
                sourcePlan.customPlanRestTimes
            )

            viewModel.repository.createPlan(plan)
        }
        catch (e: Exception) {
            return viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e))
        }

        // A failure here still returns an error even though the copy is already saved.
        try {
            viewModel.deselectAll()
            viewModel.loadPlans()
        }
        catch (e: Exception) {
            return viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e))
        }

        return null
    }
}
