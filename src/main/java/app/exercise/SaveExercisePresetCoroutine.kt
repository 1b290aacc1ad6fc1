/*
 * Saves an item as a new exercise under a cleaned name, with newlines removed and then trimmed,
 * and afterwards reloads the exercise list. It returns null on success, or the resolved error
 * message from whichever stage failed.
 */
package app.exercise

import androidx.lifecycle.AppHelpers
import errors.DomainException

suspend fun ExerciseListViewModel.saveExercisePreset(exercise: ExerciseListItem,
                                                     exerciseName: String): String? {
    try {
        val presetExercise = exercise.toExercise()
        // The name is set on the converted exercise, so every other field stays as in the item.
        presetExercise.name = exerciseName.replace("\n", "").trim()
        repository.createExercise(presetExercise)
    } catch (exception: DomainException) {
        return resourceResolver.getString(AppHelpers.getErrorMessage(exception))
    } catch (exception: Exception) {
        return resourceResolver.getString(AppHelpers.getErrorMessage(exception))
    }

    try {
        // Unlike copying, this stage reloads the list without clearing the selection.
        loadExercises()
    } catch (exception: DomainException) {
        return resourceResolver.getString(AppHelpers.getErrorMessage(exception))
    } catch (exception: Exception) {
        return resourceResolver.getString(AppHelpers.getErrorMessage(exception))
    }

    return null
}
