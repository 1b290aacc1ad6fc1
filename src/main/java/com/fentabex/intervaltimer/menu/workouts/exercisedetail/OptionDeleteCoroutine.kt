/*
 * Reads every plan on the IO dispatcher, then emits the delete warning dialog event with a flag
 * that tells whether the exercise is used.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail

import com.fentabex.intervaltimer.workoutdomain.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OptionDeleteCoroutine(
    private val viewModel: ExerciseDetailViewModel,
    private val exercise: Exercise,
) {
    suspend operator fun invoke() {
        val plans = withContext(Dispatchers.IO) { viewModel.workoutRepository.readAllExercisePlans() }

        viewModel.events.value = ExerciseDetailEvent.ShowExerciseDeleteWarningDialog(
            plans.any { plan -> plan.exercises.any { it.name == exercise.name } })
    }
}
