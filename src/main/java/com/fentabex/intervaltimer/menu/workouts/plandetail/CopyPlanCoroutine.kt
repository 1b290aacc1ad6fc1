/*
 * Copies the plan being edited under a new name and reports the result. Invoked with a scope, it
 * builds a plan from the view model, renames it, clears its favourite flag and stores it through
 * the repository. On success it emits a plan-copied event and returns null. Any failure returns a
 * localized error message instead.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail

import androidx.lifecycle.AppHelpers
import errors.ExercisePlanAlreadyExistsException
import kotlinx.coroutines.CoroutineScope

class CopyPlanCoroutine(private val viewModel: PlanDetailViewModel, private val name: String) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        try {
            // Newlines are removed before trimming, so " Leg day\n" becomes "Leg day".
            val displayName = name.replace("\n", "").trim()
            val workoutRepository = viewModel.workoutRepository
            val planCopy = viewModel.buildPlan(true)
            planCopy.name = displayName
            planCopy.favourite = false
            workoutRepository.createPlan(planCopy)
        } catch (e: ExercisePlanAlreadyExistsException) {
            return viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e))
        } catch (e: Exception) {
            return viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e))
        }
        try {
            viewModel.removedExerciseEvent.value = PlanDetailEvent.PlanCopiedEvent.INSTANCE
        } catch (e: ExercisePlanAlreadyExistsException) {
            return viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e))
        } catch (e: Exception) {
            return viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e))
        }
        return null
    }
}
