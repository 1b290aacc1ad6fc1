/*
 * Saves the edited plan held by a PlanDetailViewModel as a single suspending step. It recomputes
 * the average rest time, then builds the plan and passes it to the repository on the IO
 * dispatcher. On success it posts a finish event carrying the current name. The ready flag stays
 * false while this runs.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail

import errors.ExercisePlanAlreadyExistsException
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdatePlanCoroutine(private val viewModel: PlanDetailViewModel) {

    suspend fun run() {
        viewModel.planReady.value = false
        try {
            viewModel.updateAverageRestTime()
            withContext(Dispatchers.IO) {
                val updatedPlan = viewModel.buildPlan(true)
                viewModel.workoutRepository.updatePlan(viewModel.loadedPlan!!.name, updatedPlan)
            }
            viewModel.removedExerciseEvent.value = PlanDetailEvent.FinishWithResultEvent(
                viewModel.name.value!!
            )
        } catch (e: ExercisePlanAlreadyExistsException) {
             // An ExercisePlanAlreadyExistsException here is shown as a name-already-exists error on the name field.
             viewModel.nameError.value = viewModel.resourceResolver.getString(R.string.exercise_plan_already_exists)
        } catch (e: Exception) {
            //do nothing
        } finally {
            // The finally block restores the ready flag on success and on both caught failures, so
            // the screen is not left waiting after run returns.
            viewModel.planReady.value = true
        }
    }
}
