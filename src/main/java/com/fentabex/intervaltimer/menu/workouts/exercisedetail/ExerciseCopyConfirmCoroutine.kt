/*
 * Copies the exercise being edited under a new name and turns any failure into a message for the
 * user. On success it asks the screen to dismiss its dialog and returns null; on failure it
 * returns the resolved error string.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail

import androidx.lifecycle.AppHelpers
import errors.DomainException

class ExerciseCopyConfirmCoroutine(
    private val viewModel: ExerciseDetailViewModel,
    private val copiedName: String,
) {
    suspend operator fun invoke(): String? = try {
        // Removes every newline, then trims, so " Leg\nDay " becomes "LegDay".
        val name = copiedName.replace("\n", "").trim()
        // The copy is built from the view model's current state, then given the new name and
        // marked as not a favourite.
        viewModel.workoutRepository.createExercise(viewModel.buildExercise().apply {
            this.name = name
            favourite = false
        })
        try {
            viewModel.events.value = ExerciseDetailEvent.DismissDialog.INSTANCE
            null
        } catch (e: DomainException) {
            viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e))
        } catch (e: Exception) {
            viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e))
        }
    } catch (e: DomainException) {
        viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e))
    } catch (e: Exception) {
        viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e))
    }
}
