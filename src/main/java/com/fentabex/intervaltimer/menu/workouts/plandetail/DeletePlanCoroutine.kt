/*
 * Deletes the given plan by name on the IO dispatcher, then emits a finish-with-result event
 * carrying that name.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail

import com.fentabex.intervaltimer.workoutdomain.ExercisePlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeletePlanCoroutine(private val viewModel: PlanDetailViewModel, private val plan: ExercisePlan) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            viewModel.workoutRepository.deletePlan(plan.name)
        }
        // Reached only if the deletion returned normally; a thrown exception propagates past it.
        viewModel.removedExerciseEvent.value = PlanDetailEvent.FinishWithResultEvent(plan.name)
    }
}
