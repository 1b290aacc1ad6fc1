package com.fentabex.intervaltimer.shortcut

import com.fentabex.intervaltimer.workoutdomain.Exercise
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan

/** What a launcher shortcut leads to: the timer with an exercise or a plan, or an error message. */
sealed class ShortcutAction {
    /**
     * The exercise or plan is passed whole into the timer intent; the error message is shown as it
     * is.
     */
    data class StartExercise(val exercise: Exercise) : ShortcutAction()

    data class StartPlan(val plan: ExercisePlan) : ShortcutAction()

    data class ShowErrorDialog(val message: String) : ShortcutAction()
}
