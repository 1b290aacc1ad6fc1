package app.workout.ui

import androidx.lifecycle.p0_2

class SaveExerciseAction(
    private val viewModel: StartViewModel,
    private val exerciseName: String,
) {
    suspend fun run(): Boolean {
        val application = viewModel.application
        return try {
            // Line breaks are removed before trimming, so "Squat\n " becomes "Squat" and a name
            // typed over several lines is joined into one.
            val newName = exerciseName.replace("\n", "").trim()
            val newExercise = viewModel.buildExercise(newName)
            viewModel.workoutRepository.createExercise(newExercise)
            viewModel.dialogEvent.k(DialogEvent.ExerciseSavedMessage)
            true
        } catch (exception: Exception) {
            // Any failure, including from building the exercise, is reported as a message and
            // makes run return false instead of throwing.
            viewModel.errorEvent.k(application.getString(p0_2.k(exception)))
            false
        }
    }
}
