/*
 * Saves a new exercise under a cleaned-up name and returns whether it worked.
 */
package app.workout.ui

import androidx.lifecycle.AppHelpers
import kotlinx.coroutines.runBlocking

class SaveExerciseAction(
    private val viewModel: ExerciseViewModel,
    private val exerciseName: String,
) {
    /** Runs [run] on the calling thread and waits for its result. */
    fun blockingRun(): Boolean = runBlocking { run() }

    suspend fun run(): Boolean {
        val application = viewModel.context
        return try {
            // Newlines are removed before trimming, so "  Push\nups " becomes "Pushups".
            val newName = exerciseName.replace("\n", "").trim()
            val newExercise = viewModel.buildExercise(newName)
            viewModel.workoutRepository.createExercise(newExercise)
            viewModel.dialogEvents.value = DialogEvent.ExerciseSavedMessage.INSTANCE
            true
        } catch (exception: Exception) {
            viewModel.errorMessage.value = application.getString(AppHelpers.getErrorMessage(exception))
            false
        }
    }
}
