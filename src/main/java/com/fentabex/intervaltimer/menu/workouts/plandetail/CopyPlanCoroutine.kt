package com.fentabex.intervaltimer.menu.workouts.plandetail

import androidx.lifecycle.p0_2
import errors.AppException

class CopyPlanCoroutine(private val viewModel: PlanDetailViewModel, private val name: String) {

    /**
     * Returns null on success, otherwise the resolved error message for the caller to show.
     */
    suspend operator fun invoke(): String? {
        try {
            // Newlines are stripped before trimming, so "a\n b " becomes "a b".
            val displayName = name.replace("\n", "").trim()
            val workoutRepository = viewModel.workoutRepository
            val planCopy = viewModel.buildPlan(true)
            planCopy.name = displayName
            // A copy always starts out of favourites whatever the source plan was.
            planCopy.isFavourite = false
            workoutRepository.createPlan(planCopy)
        } catch (e: AppException) {
            return viewModel.resourceResolver.getString(p0_2.k(e))
        } catch (e: Exception) {
            return viewModel.resourceResolver.getString(p0_2.k(e))
        }
        // Runs only after createPlan succeeded; a failure here still returns a message although
        // the copy exists.
        try {
            viewModel.removedExerciseEvent.k(PlanDetailEvent.PlanCopiedEvent)
        } catch (e: AppException) {
            return viewModel.resourceResolver.getString(p0_2.k(e))
        } catch (e: Exception) {
            return viewModel.resourceResolver.getString(p0_2.k(e))
        }
        return null
    }
}
