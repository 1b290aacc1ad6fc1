/*
 * Turns a shortcut's exercise id into a UI action: the exercise is read on the IO dispatcher, then
 * the shortcut state gets either a start action or an error dialog.
 */
package com.fentabex.intervaltimer.shortcut

import app.di.ShortcutStartViewModel
import app.ui.dialog.MainSection
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShortcutStartViewModel.startExerciseIntentReceived(
    exerciseId: String
) {
    try {
        // Load exercise
        val exercise = withContext(Dispatchers.IO) {
            repository.readExercise(exerciseId)
        }

        // Start exercise
        preferences.setLastSelectedMenuTab(MainSection.WORKOUTS)
        shortcutState.value = ShortcutAction.StartExercise(exercise)
    } catch (e: Exception) {
        // Reached when the read or a later step throws, and the exercise id is formatted into the
        // not-found message.
        shortcutState.value = ShortcutAction.ShowErrorDialog(
            resourceResolver.getFormattedString(R.string.shortcut_error_exercise_not_found, exerciseId)
        )
    }
}
