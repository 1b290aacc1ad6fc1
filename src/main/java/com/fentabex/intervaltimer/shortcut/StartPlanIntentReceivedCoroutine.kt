/*
 * Turns a shortcut's plan id into a UI action: the plan is read on the IO dispatcher, and a plan
 * is started only if it has at least one exercise. An empty plan or a failed read yields an error
 * dialog instead.
 */
package com.fentabex.intervaltimer.shortcut

import app.di.ShortcutStartViewModel
import app.ui.dialog.MainSection
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShortcutStartViewModel.startPlanIntentReceived(
    planId: String
) {
    try {
        // Load plan
        val plan = withContext(Dispatchers.IO) {
            repository.readExercisePlan(planId)
        }

        // Make sure plan contains exercises
        if (plan.exercises.isNotEmpty()) {
            // Start plan
            preferences.setLastSelectedMenuTab(MainSection.WORKOUTS)
            shortcutState.value = ShortcutAction.StartPlan(plan)
        } else {
            // Otherwise show error dialog
            shortcutState.value = ShortcutAction.ShowErrorDialog(
                resourceResolver.getFormattedString(R.string.shortcut_error_plan_contains_no_exercises, planId)
            )
        }
    } catch (e: Exception) {
        // Reached when the read or a later step throws. An empty plan is handled above with its
        // own message.
        shortcutState.value = ShortcutAction.ShowErrorDialog(
            resourceResolver.getFormattedString(R.string.shortcut_error_plan_not_found, planId)
        )
    }
}
