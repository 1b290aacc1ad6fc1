/*
 * Replaces one exercise in the shown plan with a chosen one and refreshes the plan detail view
 * model. When invoked, it marks the plan not ready, reads the loaded plan again on the IO
 * dispatcher, reloads the selectable exercises and rebuilds exerciseItems with the new name. It
 * then marks the plan ready, recomputes the derived values and passes the chosen exercise to
 * onDone. Any throwable is logged and onDone receives null.
 */
package app.exerciseselection

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class ExerciseChangeHandler(
    private val viewModel: PlanDetailViewModel,
    private val selectedName: String?,
    private val onDone: ((PlanExerciseItem?) -> Unit)?,
    private val exerciseName: String?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // This flag is set back to true only after the rebuild succeeds, so after a failure it
            // stays false.
            viewModel.planReady.value = false
            viewModel.loadedPlan?.let { current ->
                viewModel.loadedPlan = withContext(Dispatchers.IO) {
                    ChangedPlanLoader(viewModel, current).invoke()
                }
            }
            viewModel.loadSelectableExercises(true, selectedName)
            // For example, items A and B with exerciseName B and selectedName C become A and C,
            // keeping each id and custom rest time.
            viewModel.exerciseItems.value = viewModel.exerciseItems.value?.let { items ->
                buildList {
                    items.forEach { cur ->
                        val newName =
                            if (selectedName != null && cur.name == exerciseName) selectedName else cur.name
                        // An item whose name has no match in allExercises is dropped, and if
                        // allExercises is null the list ends up empty.
                        viewModel.allExercises
                            ?.firstOrNull { it.name == newName }
                            ?.let { ex ->
                                add(PlanExerciseListItem(cur.id, newName, ex, cur.customPlanRestTime))
                            }
                    }
                }
            }?.toMutableList()
            // The count and labels are updated after the new list is in place.
            viewModel.planReady.value = true
            viewModel.updateExerciseCount()
            viewModel.updatePlanPrepareTime()
            viewModel.updateAverageRestTime()
            viewModel.updateDurationLabel()
            // This is null when no selectable exercise has that name.
            onDone?.invoke(
                viewModel.selectableExercises.value?.firstOrNull { it.name == selectedName },
            )
        } catch (t: Throwable) {
            Timber.e(t, "Failed to reload exercises")
            onDone?.invoke(null)
        }
    }

    /**
     * Reads the plan again by name from the repository; a null result replaces loadedPlan.
     */
    private class ChangedPlanLoader(
        private val viewModel: PlanDetailViewModel,
        private val plan: ExercisePlan,
    ) {
        suspend operator fun invoke(): ExercisePlan? =
            viewModel.workoutRepository.readExercisePlan(plan.name)
    }
}
