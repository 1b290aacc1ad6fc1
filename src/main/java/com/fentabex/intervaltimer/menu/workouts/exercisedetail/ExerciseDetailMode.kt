package com.fentabex.intervaltimer.menu.workouts.exercisedetail

/** Whether the exercise editor creates a new exercise or edits a stored one. */
enum class ExerciseDetailMode {
    /**
     * Adding a value makes every exhaustive when over this enum fail to compile until the value is
     * handled.
     */
    CREATE,
    UPDATE
}
