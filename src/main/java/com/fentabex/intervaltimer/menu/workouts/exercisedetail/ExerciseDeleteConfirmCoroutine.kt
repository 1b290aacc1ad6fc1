/*
 * Deletes the exercise by name on the IO dispatcher, then asks the screen to finish with that name
 * as its result. The event is sent only if the delete returns without throwing.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail

import com.fentabex.intervaltimer.workoutdomain.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExerciseDeleteConfirmCoroutine(
    private val viewModel: ExerciseDetailViewModel,
    private val exercise: Exercise,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { viewModel.workoutRepository.deleteExercise(exercise.name) }

        viewModel.events.value = ExerciseDetailEvent.FinishActivityWithResult(exercise.name)
    }
}
