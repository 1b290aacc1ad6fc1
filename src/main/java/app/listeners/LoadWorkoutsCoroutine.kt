package app.listeners

import androidx.appcompat.widget.o_2
import androidx.lifecycle.m0_2
import com.fentabex.intervaltimer.menu.workouts.search.WorkoutSearchViewModel
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R

/**
 * Fills exercises, plans and allItems from the repository, using the current display preferences
 * for each item's text.
 */
suspend fun WorkoutSearchViewModel.loadWorkouts() {
    val exerciseList = repository.readAllExercises()
    val planList = repository.readAllExercisePlans()

    val showIterations = preferences.isRepetitionsShown()
    // Read once here so every mapped exercise shares the same short repetitions term.
    val iterationsTerm = resourceResolver.getString(R.string.timer_config_repetitions_short)
    val showRestIterations = preferences.isRestRepetitionsShown()

    // Map the exercises to list items
    exercises = buildList {
        for (exercise in exerciseList) {
            add(o_2.j(exercise, showIterations, iterationsTerm))
        }
    }

    // Map the plans to list items
    plans = buildList {
        for (plan in planList) {
            add(m0_2.g(plan, showIterations, showRestIterations))
        }
    }

    // Merge plans and exercises, sorted by name
    allItems = (plans + exercises).sortedWith(CaseInsensitiveComparator())
}
