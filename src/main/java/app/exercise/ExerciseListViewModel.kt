/*
 * Backs an exercise list screen. It reads saved exercises from the repository on the IO
 * dispatcher, turns them into list items, sorts them by the stored sort order and publishes them
 * through LiveData fields. It also publishes a separate list of four built-in presets. Selection
 * state is held both in the plain selectionMode flag and in the isSelectionMode, isEditable,
 * anySelected and singleSelected LiveData, and clearSelection, deleteSelectedExercises and
 * loadExercises update these together. One-shot actions such as error dialogs and leaving edit
 * mode go out through the events field, and construction already starts the first load.
 */
package app.exercise

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AppHelpers
import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceStore
import com.fentabex.intervaltimer.workoutdomain.Exercise
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository
import app.resources.ResourceResolver
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import livedata.SingleLiveEvent
import app.di.ShortcutService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import zalsarex.ZalsaRexService

class ExerciseListViewModel(
    @JvmField val resourceResolver: ResourceResolver,
    @JvmField val preferences: PreferenceStore,
    @JvmField val shortcutService: ShortcutService,
    @JvmField val repository: WorkoutRepository,
    @JvmField val zalsaRexService: ZalsaRexService
) : ViewModel() {
    /**
     * loadExercises reads this to decide whether the list stays non-editable after a reload; each
     * place in this class that sets it also sets isSelectionMode to match.
     */
    @JvmField var selectionMode = false
    /**
     * The compact display mode, read at construction; the Workouts menu toggles and saves it.
     */
    @JvmField var hasDefaultSortEnabled = preferences.isExerciseListCompactMode()
    /**
     * This is only a starting value, because loadExercises replaces it with the stored preference
     * before each sort.
     */
    @JvmField var sortOrder = ExerciseSortOrder.BY_NAME_ASCENDING

    @JvmField val pendingExerciseItems = mutableListOf<ExerciseListItem>()

    @JvmField val events = SingleLiveEvent<ExerciseListAction>()

    @JvmField val exerciseItems = MutableLiveData<List<ExerciseListItem>>()
    @JvmField val isEditable = MutableLiveData<Boolean>()
    @JvmField val isSelectionMode = MutableLiveData<Boolean>()
    /**
     * Starts as GONE, so the empty view stays hidden until the first load reports an empty result.
     */
    @JvmField val emptyViewVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    @JvmField val singleSelected = MutableLiveData<Boolean>()
    @JvmField val anySelected = MutableLiveData<Boolean>()
    @JvmField val exercisePresetItems = MutableLiveData<List<ExerciseListItem>>()

    /**
     * Checked once at construction, so this field never changes afterwards.
     */
    @JvmField val shortcutSupported = shortcutService.isSupported()

    init {
        // Starts an asynchronous read, so exerciseItems stays null until that coroutine finishes.
        loadExercises()
    }

    fun deleteSelectedExercises() {
        try {
            // A null or empty list skips everything, including clearSelection, so no event is
            // emitted.
            exerciseItems.value
                ?.takeIf { it.isNotEmpty() }
                ?.let { it
                    .filter { item -> item.selected }
                    .map { item -> item.name }
                    .let { selectedItems ->
                        clearSelection()
                        // The names are collected before clearSelection resets the selected flags,
                        // so the deletion still sees the choice. If no item is selected, the
                        // selection is still cleared and deleteExercises receives an empty list.
                        viewModelScope.launch {
                            try {
                                // The deletion runs off the main thread, and the code after it
                                // resumes on viewModelScope's dispatcher, where LiveData can be
                                // set directly.
                                withContext(Dispatchers.IO) {
                                    repository.deleteExercises(selectedItems)
                                }
                            } catch (e: Exception) {
                                events.value = ExerciseListAction.ShowErrorDialog(resourceResolver.getString(AppHelpers.getErrorMessage(e)))
                                // On failure there is no reload and no ReloadPlans, so the screen
                                // keeps the old items with their selection cleared.
                                return@launch
                            }
                            loadExercises()
                            // This is sent right after loadExercises starts, not after it
                            // finishes, because loadExercises launches its own coroutine.
                            events.value = ExerciseListAction.ReloadPlans.INSTANCE
                        }
                    }
                }
        } catch (e: Exception) {
            // Catches only failures thrown before the coroutine starts; errors inside the
            // coroutine are handled by the inner catch.
            events.value = ExerciseListAction.ShowErrorDialog(resourceResolver.getString(AppHelpers.getErrorMessage(e)))
        }
    }

    fun clearSelection() {
        // The flags are changed on the existing item objects, and no new list is assigned to
        // exerciseItems.
        exerciseItems.value?.forEach { item ->
            item.selected = false
        }
        events.value = ExerciseListAction.ExitExerciseEdit.INSTANCE
        selectionMode = false
        isSelectionMode.value = false
        isEditable.value = true
    }

    fun loadExercisePresets(force: Boolean) {
        // Without force, the presets are built once and reused while the LiveData still holds a
        // non-empty list.
        if (force || exercisePresetItems.value.isNullOrEmpty()) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // Only the names come from the resolver, and the timings are fixed numbers;
                    // for example, the first preset has prepareTime 10, workTime 20, restTime 10
                    // and 8 iterations.
                    listOf(
                        Exercise(
                            name = resourceResolver.getString(
                                R.string.exercise_preset_tabata_eight_iterations
                            ),
                            prepareTime = 10,
                            workTime = 20,
                            null,
                            restTime = 10,
                            iterations = 8,
                            null,
                            false
                        ),
                        Exercise(
                            name = resourceResolver.getString(
                                R.string.exercise_preset_emom_ten_minutes
                            ),
                            prepareTime = 10,
                            workTime = 60,
                            null,
                            restTime = 0,
                            iterations = 10,
                            null,
                            false
                        ),
                        Exercise(
                            name = resourceResolver.getString(R.string.exercise_preset_45_15),
                            prepareTime = 10,
                            workTime = 45,
                            null,
                            restTime = 15,
                            iterations = 3,
                            null,
                            false
                        ),
                        Exercise(
                            name = resourceResolver.getString(
                                R.string.exercise_preset_amrap_eight_minutes
                            ),
                            prepareTime = 10,
                            workTime = 480,
                            null,
                            restTime = 0,
                            iterations = 1,
                            null,
                            false
                        )
                    )
                }.let { presets ->
                    val doLastRest = preferences.isDoLastRestExercise()
                    // The suffix and doLastRest are fetched once and shared by every preset item.
                    val repetitionsSuffix = resourceResolver.getString(
                        R.string.timer_config_repetitions_short
                    )
                    presets.map {
                        it.toExerciseListItem(
                            doLastRest = doLastRest,
                            repetitionsSuffix = repetitionsSuffix
                        )
                    }
                }.sortedBy {
                    // Presets ignore the saved sort order and favourites and are ordered by
                    // lowercase name only; Locale.ROOT keeps the order independent of the device
                    // language.
                    it.name.lowercase(Locale.ROOT)
                }.let { sortedExercises ->
                    exercisePresetItems.value = sortedExercises
                }
            }
        }
    }

    fun loadExercises() {
        viewModelScope.launch {
            // Only the read runs on Dispatchers.IO; the rest of the chain runs back on the
            // coroutine's own dispatcher.
            withContext(Dispatchers.IO) { repository.readAllExercises() }
                .also { exercises ->
                    emptyViewVisibility.value = if (exercises.isEmpty()) View.VISIBLE else View.GONE
                }
                .also {
                    // Re-read on every load, so a changed sort preference takes effect at the next
                    // reload.
                    sortOrder = preferences.getExerciseSortType()
                }
                .let { exercises ->
                    val doLastRest = preferences.isDoLastRestExercise()
                    val repetitionsSuffix = resourceResolver.getString(
                        R.string.timer_config_repetitions_short
                    )
                    exercises.map {
                        it.toExerciseListItem(
                            doLastRest = doLastRest,
                            repetitionsSuffix = repetitionsSuffix
                        )
                    }
                }
                .sortExercises(sortOrder)
                .let { sortedExercises ->
                    exerciseItems.value = sortedExercises
                }

            // When selectionMode is set and the reload came back empty, edit mode is left because
            // there is nothing to select; otherwise the list stays non-editable and the preset
            // panel is hidden.
            if (selectionMode) {
                // Reads the value assigned just above, so the check reflects the freshly loaded
                // list.
                if (exerciseItems.value.isNullOrEmpty()) {
                    events.value = ExerciseListAction.ExitExerciseEdit.INSTANCE
                    selectionMode = false
                    isSelectionMode.value = false
                    isEditable.value = true
                } else {
                    // After a reload in selection mode, both selection flags are reset to false.
                    isEditable.value = false
                    anySelected.value = false
                    singleSelected.value = false
                }
            } else {
                isEditable.value = true
            }
        }
    }

    // Favourites always come first, then the chosen order, with the name as tie-breaker.
    fun List<ExerciseListItem>.sortExercises(order: ExerciseSortOrder):
            List<ExerciseListItem> {
        return when (order) {
            // Example: a favourite "Squat" sorts before a non-favourite "abs", because !favourite
            // is false for it and false orders before true. Among non-favourites, "abs" precedes
            // "Burpee" because names are compared in lowercase.
            ExerciseSortOrder.BY_NAME_ASCENDING -> sortedWith(
                compareBy(
                    { !it.favourite },
                    { it.name.lowercase(Locale.ROOT) }
                )
            )

            // Only the name key is reversed, so favourites still come first.
            ExerciseSortOrder.BY_NAME_DESCENDING -> sortedWith(
                compareBy<ExerciseListItem> { !it.favourite }.thenByDescending { it.name.lowercase(Locale.ROOT) }
            )

            // Items with equal totalTime fall back to ascending name; for example, two entries of
            // 300 named "Row" and "bike" come out as "bike" then "Row".
            ExerciseSortOrder.BY_DURATION_ASCENDING -> sortedWith(
                compareBy(
                    { !it.favourite },
                    { it.totalTime },
                    { it.name.lowercase(Locale.ROOT) }
                )
            )

            // Within each favourite group the longest totalTime comes first, but the name
            // tie-breaker stays ascending; the combined comparator is built anew on every
            // comparison.
            ExerciseSortOrder.BY_DURATION_DESCENDING -> sortedWith(Comparator { exercise1, exercise2 ->
                compareBy<ExerciseListItem> { !it.favourite }.thenByDescending { it.totalTime }
                    .then { exercise1, exercise2 ->
                        compareValues(
                            exercise1.name.lowercase(Locale.ROOT),
                            exercise2.name.lowercase(Locale.ROOT)
                        )
                    }.compare(exercise1, exercise2)
            })
        }
    }
}
