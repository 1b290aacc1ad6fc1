/*
 * Reads every exercise and plan from the repository and turns each into a list item using
 * preference flags and a localized repetitions label. It stores both lists on the SearchViewModel,
 * along with their union sorted case-insensitively by name.
 */
package app.listeners

import app.exercise.toExerciseListItem
import app.planlist.toPlanListItem
import com.fentabex.intervaltimer.menu.workouts.search.SearchViewModel
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R

suspend fun SearchViewModel.loadWorkouts() {
    val exerciseList = repository.readAllExercises()
    val planList = repository.readAllExercisePlans()

    // These settings are read once before mapping, so every item in one load uses the same values.
    val doLastRest = preferences.isDoLastRestExercise()
    val iterationsTerm = resourceResolver.getString(R.string.timer_config_repetitions_short)
    val singlePrepare = preferences.isSinglePrepare()

    // Map the exercises to list items
    exercises = buildList {
        for (exercise in exerciseList) {
            add(exercise.toExerciseListItem(doLastRest, iterationsTerm))
        }
    }

    // Map the plans to list items
    plans = buildList {
        for (plan in planList) {
            add(plan.toPlanListItem(doLastRest, singlePrepare))
        }
    }

    // Merge plans and exercises, sorted by name
    allItems = (plans + exercises).sortedWith(CaseInsensitiveComparator())
}
