/*
 * Saves the edited plan as a new plan, keeping planReady false while it is built and written on
 * the IO dispatcher.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail

import errors.ExercisePlanAlreadyExistsException
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveNewPlanCoroutine(private val viewModel: PlanDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.planReady.value = false
        try {
            withContext(Dispatchers.IO) {
                val plan = viewModel.buildPlan(true)
                viewModel.workoutRepository.createPlan(plan)
            }
            // A null name makes the !! throw, which lands in the generic catch, so no finish event
            // is sent.
            val planName = viewModel.name.value!!
            viewModel.removedExerciseEvent.value = PlanDetailEvent.FinishWithResultEvent(planName)
        } catch (e: ExercisePlanAlreadyExistsException) {
            // A duplicate name shows an error on the name field instead of finishing.
            viewModel.nameError.value = viewModel.resourceResolver.getString(R.string.exercise_plan_already_exists)
        } catch (e: Exception) {
            // Other failures are ignored
        } finally {
            // Runs on success and on every failure.
            viewModel.planReady.value = true
        }
    }
}
