/*
 * Holds the editable state of one workout plan as LiveData: name, prepare and rest times, an
 * ordered list of exercise items each carrying its own rest time, and derived labels and
 * visibility flags. loadPlan fills this state from a stored plan and then sets loaded, which lets
 * updateDurationLabel start producing text. Edits such as setPlanTime and removeExercise change
 * the list in place and then recompute the prepare time, the average rest and the duration.
 * buildPlan and computeRestTimes turn the state back into an ExercisePlan. saveIfValid checks the
 * name and the list before it launches a create or an update coroutine, chosen by planDetailMode.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.AppHelpers
import app.exerciseselection.EmptyListVisibility
import app.exerciseselection.PlanExerciseItem
import app.exerciseselection.PlanExerciseListItem
import app.exerciseselection.PlanListRefreshCallback
import app.exerciseselection.PlanLoadCoroutine
import app.obmetia.ObmeTiaItem
import app.prefs.PreferenceStore
import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType
import com.fentabex.intervaltimer.workoutdomain.Exercise
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository
import app.resources.ResourceResolver
import app.resources.ExerciseUtilsKt
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import livedata.SingleLiveEvent
import app.di.ShortcutService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.Random
import kotlin.math.max
import timber.log.Timber
import zalsarex.ZalsaRexService

class PlanDetailViewModel(
    @JvmField val resourceResolver: ResourceResolver,
    private val preferences: PreferenceStore,
    @JvmField val shortcutService: ShortcutService,
    @JvmField val workoutRepository: WorkoutRepository,
    @JvmField val zalsaRexService: ZalsaRexService,
) : ViewModel() {

    // Generates local IDs for list items
    @JvmField val random = Random()

    @JvmField var allExercises: List<Exercise>? = null
    /**
     * Read once at construction, so a preference change made later does not reach the duration
     * calculation.
     */
    val doLastRestDefault = preferences.isDoLastRestExercise
    val singlePrepareDefault = preferences.isSinglePrepare
    @JvmField var loadedPlan: ExercisePlan? = null

    /**
     * Becomes true only after loadPlan succeeds; until then updateDurationLabel returns without
     * touching durationLabel.
     */
    @JvmField var loaded = false
    /**
     * Must be assigned before saveIfValid runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var planDetailMode: PlanDetailMode
    @JvmField var useFirstExercisePrepareTime: Boolean = false
    @JvmField var singlePrepare: ObmeTiaItem? = null

    /**
     * Holds 0 or 1, not a View constant; setSinglePrepare writes 1 only when the item's value
     * differs from the preference.
     */
    @JvmField val singlePrepareVisibility = MutableLiveData<Int>().apply {
        value = 0
    }
    @JvmField val removedExerciseEvent = SingleLiveEvent<PlanDetailEvent>()
    @JvmField val name = MutableLiveData<String>()
    @JvmField val planPrepareTime = MutableLiveData<Int?>()
    @JvmField val planRestTime = MutableLiveData<Int>()
    /**
     * The list is mutated in place by several methods; observers only hear of a change when the
     * LiveData is reassigned.
     */
    @JvmField val exerciseItems = MutableLiveData<MutableList<PlanExerciseListItem>>()
    @JvmField val selectableExercises = MutableLiveData<List<PlanExerciseItem>>()
    @JvmField val exerciseCount =
        MediatorLiveData<String>().apply { addSource(exerciseItems, PlanListRefreshCallback(this@PlanDetailViewModel)::invoke) }
    @JvmField val durationLabel = MutableLiveData<String?>()
    @JvmField val emptyListVisibility =
        MediatorLiveData<Int>().apply { addSource(exerciseItems, EmptyListVisibility(this)::invoke) }
    @JvmField val favourite = MutableLiveData<Boolean>()

    @JvmField val firstPrepareVisibility = MutableLiveData<Int>().apply {
        value = View.GONE
    }
    @JvmField val lastRestVisibility = MutableLiveData<Int>().apply {
        value = View.GONE
    }
    @JvmField val planReady = MutableLiveData<Boolean>().apply { value = false }

    @JvmField val nameError = MutableLiveData<String?>()
    @JvmField val exercisesError = MutableLiveData<String?>()

    suspend fun loadPlan(planName: String) {
        try {
            val plan = withContext(Dispatchers.IO) {
                PlanLoadCoroutine(this@PlanDetailViewModel, planName)()
            }
            name.value = plan.name
            favourite.value = plan.favourite
            planPrepareTime.value = plan.planPrepareTime
            planRestTime.value = plan.planRestTime

            // Each item takes the rest time at the same index in customPlanRestTimes; when that
            // list is null, every item gets planRestTime.
            exerciseItems.value = plan.exercises.mapIndexed { index, exercise ->
                PlanExerciseListItem(
                    random.nextLong(),
                    exercise.name,
                    exercise,
                    // set the custom rest time correctly
                    plan.customPlanRestTimes?.get(index) ?: plan.planRestTime
                )
            }.toMutableList()

            useFirstExercisePrepareTime = plan.useFirstExercisePrepareTime
            firstPrepareVisibility.value = if (useFirstExercisePrepareTime) View.VISIBLE else View.GONE
            // The last-rest row appears only when some item other than the last has a rest time
            // that differs from the plan rest.
            lastRestVisibility.value = if (allRestTimesEqual(planRestTime.value)) View.GONE else View.VISIBLE
            setSinglePrepare(ObmeTiaItem(plan.singlePrepare))
            loadedPlan = plan
            // loaded must be true before updateDurationLabel runs, otherwise the label stays
            // empty.
            planReady.value = true
            loaded = true
            updateDurationLabel()
        } catch (e: Throwable) {
            Timber.e(e, "Failed to load plan")
        }
    }

    /**
     * The last item is never compared. For example, rests [30, 30, 90] with rest 30 give true. A
     * null list, or a list of one item or none, also gives true.
     */
    fun allRestTimesEqual(rest: Int?): Boolean {
        val exList = exerciseItems.value ?: return true
        if (exList.size <= 1) {
            return true
        }
        return exList.indices.all {
            it == exList.size - 1 || exList[it].customPlanRestTime == rest
        }
    }

    fun toSelectableItem(exercise: Exercise): PlanExerciseItem {
        val defRestTimeAfterLastRound = 0
        val lastRest = exercise.doLastRest ?: preferences.isDoLastRestExercise
        val restAfter = AppHelpers.getExerciseDuration(exercise, lastRest, defRestTimeAfterLastRound)
        val repetitionsSuffix = resourceResolver.getString(R.string.timer_config_repetitions_short)
        val iterationsText =
            exercise.iterationTime?.let { AppHelpers.formatClock(it) }
        // Quotient of iterations by sequence length, e.g. 12 iterations over a 4-phase sequence
        // gives 3; an empty sequence gives 0.
        val minutes = exercise.customSequence?.let { if (it.isNotEmpty()) exercise.iterations / it.size else 0 }
        // When the exercise has a custom sequence, the formatted iteration time is preferred over
        // that quotient; without a sequence this stays null.
        val sets = exercise.customSequence?.let { iterationsText ?: minutes.toString() }
        // The repetitions column is filled only for exercises without a custom sequence; for those
        // with one, the sets value is used instead.
        return PlanExerciseItem(
            exercise.name,
            ExerciseUtilsKt.describePhase(
                exercise, CustomIntervalPhaseType.PREPARE, repetitionsSuffix
            ),
            ExerciseUtilsKt.describePhase(
                exercise, CustomIntervalPhaseType.WORK, repetitionsSuffix
            ),
            ExerciseUtilsKt.describePhase(
                exercise, CustomIntervalPhaseType.REST,
                repetitionsSuffix
            ),
            if (exercise.customSequence == null) iterationsText ?: exercise.iterations.toString() else null,
            sets,
            ExerciseUtilsKt.describeRest(
                exercise, restAfter, repetitionsSuffix
            )
        )
    }

    /**
     * The !! reads throw if name, either time, or the item list is unset, so validateInput should
     * pass first. The name loses its newlines and is then trimmed, e.g. "Leg\nDay " becomes
     * "LegDay".
     */
    fun buildPlan(computeCustomRestTimes: Boolean): ExercisePlan {
        return ExercisePlan(
            name = name.value!!.replace("\n", "").trim(),
            planPrepareTime = planPrepareTime.value!!,
            planRestTime = planRestTime.value!!,
            exercises = exerciseItems.value!!.map { it.exercise },
            useFirstExercisePrepareTime = useFirstExercisePrepareTime,
            favourite = favourite.value ?: false,
            singlePrepare = singlePrepare?.singlePrepare,
            customPlanRestTimes = computeRestTimes(exerciseItems.value!!, computeCustomRestTimes),
        )
    }

    fun computeRestTimes(
        exercises: List<PlanExerciseListItem>,
        computeCustomRestTimes: Boolean,
    ): ArrayList<Int>? {
        // Gives null only when the flag is set and all rest times equal the plan rest. With plan
        // rest 20, rests [20, 40, 99] and the flag set give [20, 40, 40], because the last item
        // copies its neighbour; without the flag they give [20, 40, 99].
        return if (computeCustomRestTimes && allRestTimesEqual(planRestTime.value)) {
            null
        } else {
            val restTimes = ArrayList<Int>()
            exercises.forEachIndexed { i, item ->
                // last rest time in list must be equal to adjacent
                restTimes.add(if (i == exercises.size - 1 && computeCustomRestTimes) {
                    // A single item takes planRestTime, or its own rest time when planRestTime is
                    // null.
                    if (i > 0) exercises[i - 1].customPlanRestTime
                    else planRestTime.value ?: item.customPlanRestTime
                } else {
                    item.customPlanRestTime
                })
            }
            restTimes
        }
    }

    /**
     * With preselect, items that were expanded in the previous list stay expanded, matched by
     * name; the item named excludeSaved is expanded as well. On an exception only the log is
     * written, though allExercises may already have been replaced.
     */
    suspend fun loadSelectableExercises(preselect: Boolean, excludeSaved: String?) {
        try {
            val exercises = withContext(Dispatchers.IO) { workoutRepository.readAllExercises() }
            allExercises = exercises
            val selected = if (preselect) {
                selectableExercises.value?.filter { it.expanded }
            } else {
                null
            }
            // Sorting uses lowercase names in the default locale, so the order ignores letter
            // case.
            selectableExercises.value = allExercises?.map { exercise ->
                val item = toSelectableItem(exercise)
                if (excludeSaved == item.name || selected?.any { it.name == item.name } == true) {
                    // expand preselected items
                    item.expanded = true
                }
                item
            }?.sortedBy { it.name.lowercase(Locale.getDefault()) }
        } catch (e: Exception) {
            Timber.e(e, "Failed to load exercises")
        }
    }

    /**
     * Both checks always run and set or clear their error, so a stale message disappears once its
     * input is fixed.
     */
    fun validateInput(): Boolean {
        var valid = true
        if (name.value.isNullOrBlank()) {
            nameError.value = resourceResolver.getString(R.string.name_must_not_be_empty)
            valid = false
        } else {
            nameError.value = null
        }
        if (exerciseItems.value.isNullOrEmpty()) {
            exercisesError.value =
                resourceResolver.getString(R.string.plan_exercise_list_must_not_be_empty)
            valid = false
        } else {
            exercisesError.value = null
        }
        return valid
    }

    fun saveIfValid() {
        if (validateInput()) {
            // Only CREATE saves a new plan; every other mode goes through the update coroutine.
            when (planDetailMode) {
                PlanDetailMode.CREATE -> {
                    viewModelScope.launch {
                        SaveNewPlanCoroutine(this@PlanDetailViewModel)()
                    }
                }
                else -> {
                    viewModelScope.launch {
                        UpdatePlanCoroutine(this@PlanDetailViewModel).run()
                    }
                }
            }

        }
    }

    fun setPlanTime(planTimeType: PlanTimeType, hours: Int, minutes: Int, seconds: Int) {
        // The parts are converted to seconds, e.g. 0 h, 1 min, 30 s gives 90.
        val duration = seconds + 60 * minutes + 60 * 60 * hours
        when (planTimeType) {
            PlanTimeType.PREPARATION -> {
                planPrepareTime.value = duration
            }

            // A new plan rest overwrites every item's rest time. All items are then equal, so the
            // last-rest row is hidden and the list is reassigned to itself to notify observers.
            PlanTimeType.REST -> {
                planRestTime.value = duration
                // set all custom rest times to the new default time
                exerciseItems.value?.forEach { it.customPlanRestTime = duration }
                lastRestVisibility.value = View.GONE
                // notify observers
                exerciseItems.value = exerciseItems.value
            }
        }
        updateDurationLabel()
    }


    fun setSinglePrepare(singlePrepare: ObmeTiaItem?) {
        this.singlePrepare = singlePrepare
        singlePrepareVisibility.value =
            if (singlePrepare?.singlePrepare != null && singlePrepare.singlePrepare != preferences.isSinglePrepare) {
                1
            } else {
                0
            }
    }


    fun updateDurationLabel() {
        if (!loaded) {
            // hide initially
            return
        }
        if (exerciseItems.value.isNullOrEmpty()) {
            // empty plan
            durationLabel.value = "0s"
            return
        }

        // A throwaway plan with an empty name, built only to measure the duration; rest times are
        // computed as buildPlan(true) would compute them.
        val plan = ExercisePlan(
            "", planPrepareTime.value ?: 0,
            planRestTime.value ?: 0,
            exerciseItems.value?.map { it.exercise } ?: emptyList(),
            useFirstExercisePrepareTime, favourite.value ?: false,
            singlePrepare?.singlePrepare,
            exerciseItems.value?.let { computeRestTimes(it, true) },
        )

        val totalDuration = AppHelpers.getPlanDuration(plan, doLastRestDefault, singlePrepareDefault)
        // The "> " prefix is added whenever hasManualRepetitionsInPlan reports true for this plan.
        val prefix = if (ExerciseUtilsKt.hasManualRepetitionsInPlan(plan)) {
            "> "
        } else {
            ""
        }
        durationLabel.value = prefix +
            AppHelpers.formatDurationUnspaced(
                totalDuration,
                resourceResolver.getString(R.string.statistics_chart_duration_suffix_seconds),
                resourceResolver.getString(R.string.statistics_chart_duration_suffix_minutes),
                resourceResolver.getString(R.string.statistics_chart_duration_suffix_hours),
                false
            )
    }

    fun removeExercise(position: Int) {
        val exercises = exerciseItems.value ?: return
        // removeAt throws for a position outside the list. The list is changed in place without
        // reassigning the LiveData, so the mediators do not fire; the count and empty state are
        // therefore set by hand.
        val removedExercise = exercises.removeAt(position)
        if (exercises.isEmpty()) {
            emptyListVisibility.value = View.VISIBLE
        }
        updateExerciseCount()
        updatePlanPrepareTime()
        updateAverageRestTime()
        updateDurationLabel()
        // The event carries the removed item and its former position so the screen can offer to
        // undo the removal.
        removedExerciseEvent.value =
            PlanDetailEvent.UndoExerciseRemoveSnackbarEvent(removedExercise, position)
    }

    fun updateExerciseCount() {
        exerciseCount.value = exerciseItems.value?.size?.toString() ?: "0"
    }

    fun updatePlanPrepareTime() {
        // Runs only while the plan takes its prepare time from the first exercise.
        if (!useFirstExercisePrepareTime) {
            return
        }
        val exercises = exerciseItems.value
        planPrepareTime.value = if (exercises.isNullOrEmpty()) {
            0
        } else {
            val firstExercise = exercises.firstOrNull() ?: return
            val customSequence = firstExercise.exercise.customSequence
            // Without a custom sequence the exercise's own prepareTime is used. With one, the time
            // of a leading PREPARE phase is used, any other first phase gives 0, and an empty
            // sequence gives null.
            if (customSequence == null) {
                firstExercise.exercise.prepareTime
            } else {
                customSequence.firstOrNull()?.let {
                    if (it.phaseType == CustomIntervalPhaseType.PREPARE) {
                        it.time
                    } else {
                        0
                    }
                }
            }
        }
    }

    fun updateAverageRestTime() {
        val exercises = exerciseItems.value
        if (exercises.isNullOrEmpty()) {
            return
        }
        // update to average rest time
        val averageRest = if (exercises.size > 2) {
            var replaceRestTime = 0
            var count = 0
            // sum up the rest times of all items except the last one
            exercises.forEachIndexed { index, item ->
                if (index != exercises.size - 1) {
                    replaceRestTime += item.customPlanRestTime
                    count++
                }
            }
            val avgRest = replaceRestTime.toDouble() / count
            // a total of 0 stays 0, otherwise at least 1
            if (replaceRestTime == 0) 0 else max(1, Math.rint(avgRest).toInt())
        } else {
            exercises.first().customPlanRestTime
        }
        // The row visibility is checked against the new average before planRestTime is updated.
        lastRestVisibility.value =
            if (allRestTimesEqual(averageRest)) View.GONE else View.VISIBLE
        planRestTime.value = averageRest
    }
}
