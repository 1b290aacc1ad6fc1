/*
 * Copies one selected exercise under a new name and returns null on success or a resolved error
 * message on failure. It first builds a domain Exercise from the item's settings and stores it
 * through the repository, then clears the selection and reloads the list. Each stage has its own
 * try block, so an error in either one ends the call with that stage's message.
 */
package app.exercise

import androidx.lifecycle.AppHelpers
import errors.DomainException
import com.fentabex.intervaltimer.workoutdomain.Exercise

suspend fun ExerciseListViewModel.copyExercise(exercises: List<ExerciseListItem>,
                                               exerciseName: String): String? {
    // single() throws when the list is empty or holds more than one item, so that case returns an
    // error string.
    try {
        // Domain exercise built from the selected list item; the copy only takes its settings
        val exerciseListItem =
            exercises.single().toExercise()
        repository.createExercise(
            Exercise(
                exerciseName.replace("\n", "").trim(),
                exerciseListItem.prepareTime,
                exerciseListItem.workTime,
                exerciseListItem.manualWorkRepetitions,
                exerciseListItem.restTime,
                exerciseListItem.iterations,
                exerciseListItem.iterationTime,
                false,
                exerciseListItem.notes,
                exerciseListItem.mediaId,
                exerciseListItem.doLastRest,
                exerciseListItem.countUpTimer,
                exerciseListItem.voiceAssistantSettings,
                exerciseListItem.dontRepeatFirstInterval,
                exerciseListItem.customSequence
            )
        )
    } catch (exception: DomainException) {
        return resourceResolver.getString(AppHelpers.getErrorMessage(exception))
    } catch (exception: Exception) {
        return resourceResolver.getString(AppHelpers.getErrorMessage(exception))
    }

    // This stage runs only after the create succeeded, so an error here returns a message even
    // though the copy is already stored.
    try {
        clearSelection()
        loadExercises()
    } catch (exception: DomainException) {
        return resourceResolver.getString(AppHelpers.getErrorMessage(exception))
    } catch (exception: Exception) {
        return resourceResolver.getString(AppHelpers.getErrorMessage(exception))
    }

    // Null tells the caller that both stages succeeded.
    return null
}
