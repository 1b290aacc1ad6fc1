/*
 * Saves a new exercise built from the view model's current input. Saving is switched off, the
 * nested class creates the exercise on the IO dispatcher, and then an event carrying the entered
 * name is posted. A duplicate-name error becomes an inline name error, and any other exception
 * becomes an error dialog.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail

import androidx.lifecycle.AppHelpers
import errors.ExerciseAlreadyExistsException
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveNewExerciseCoroutine(private val viewModel: ExerciseDetailViewModel) {
    class CreateExerciseCoroutine(private val viewModel: ExerciseDetailViewModel) {
        suspend fun run() {
            viewModel.workoutRepository.createExercise(viewModel.buildExercise())
        }
    }
    suspend fun run() {
        // Saving stays off for the whole store call and is turned back on by the finally block.
        viewModel.saveEnabled.postValue(false)
        try {
            withContext(Dispatchers.IO) { CreateExerciseCoroutine(viewModel).run() }
            // If nameInput is null, !! throws here. That exception falls into the generic catch
            // below and shows the error dialog.
            viewModel.events.postValue(ExerciseDetailEvent.FinishActivityWithResult(viewModel.nameInput.value!!))
        } catch (e: ExerciseAlreadyExistsException) {
            // This catch sits before the generic Exception catch, so duplicates reach the name
            // field and not the dialog.
            viewModel.nameError.postValue(viewModel.resourceResolver.getString(R.string.exercise_already_exists))
        } catch (e: Exception) {
            viewModel.events.postValue(ExerciseDetailEvent.ShowErrorDialog(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e))))
        } finally {
            // Resets saveEnabled on every path, including the failures.
            viewModel.saveEnabled.postValue(true)
        }
    }
}
