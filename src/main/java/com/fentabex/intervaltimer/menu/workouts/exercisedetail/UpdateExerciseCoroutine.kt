/*
 * Saves edits to an existing exercise. On the IO dispatcher it rebuilds the exercise from input
 * and hands the repository the name held before editing, the new value and whether the prepare
 * time changed. On success it posts the entered name. A duplicate name goes to the name field and
 * other exceptions go to an error dialog. viewModel.exercise must be non-null.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail

import androidx.lifecycle.AppHelpers
import errors.ExerciseAlreadyExistsException
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateExerciseCoroutine(private val viewModel: ExerciseDetailViewModel) {
    class UpdateExerciseStoreCoroutine(private val viewModel: ExerciseDetailViewModel) {
        suspend fun run() {
            val updated = viewModel.buildExercise()
            // Example: a prepare time of 10 edited to 15 passes true, while 10 left at 10 passes
            // false.
            viewModel.workoutRepository.updateExercise(
                viewModel.exercise!!.name,
                updated,
                viewModel.exercise!!.prepareTime != updated.prepareTime
            )
        }
    }
    suspend fun run() {
        viewModel.saveEnabled.postValue(false)
        try {
            withContext(Dispatchers.IO) { UpdateExerciseStoreCoroutine(viewModel).run() }
            // A null nameInput throws here and is caught by the generic catch, so the error dialog
            // is posted instead of a result.
            viewModel.events.postValue(ExerciseDetailEvent.FinishActivityWithResult(viewModel.nameInput.value!!))
        } catch (e: ExerciseAlreadyExistsException) {
            // Checked before the generic catch so a name clash shows on the field, not as a
            // dialog.
            viewModel.nameError.postValue(viewModel.resourceResolver.getString(R.string.exercise_already_exists))
        } catch (e: Exception) {
            viewModel.events.postValue(ExerciseDetailEvent.ShowErrorDialog(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e))))
        } finally {
            viewModel.saveEnabled.postValue(true)
        }
    }
}
