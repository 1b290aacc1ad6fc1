/*
 * Holds the plan list screen's state as public LiveData fields and flags that the coroutine helper
 * classes read and write, and starts a load on construction. loadPlans launches the load in
 * viewModelScope, so the load ends with the view model and its LiveData writes run on the main
 * thread. deselectAll and the load keep selectionMode in step with fabEnabled and
 * ExitSelectionMode events.
 */
package app.planlist

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository
import kotlinx.coroutines.launch
import app.prefs.PreferenceStore
import zalsarex.ZalsaRexService
import app.di.ShortcutService
import app.resources.ResourceResolver
import livedata.SingleLiveEvent

class PlanListViewModel(
    @JvmField val resourceResolver: ResourceResolver,
    @JvmField val preferences: PreferenceStore,
    @JvmField val shortcutService: ShortcutService,
    @JvmField val repository: WorkoutRepository,
    @JvmField val zalsaRexService: ZalsaRexService
) : ViewModel() {

    @JvmField var selectionMode = false

    @JvmField var firstLaunchFlag = preferences.isPlanListCompactMode()
    @JvmField val shortcutsEnabled = shortcutService.isSupported()

    @JvmField var sortOrder = PlanSortType.BY_NAME_ASCENDING

    @JvmField val singleEvents = SingleLiveEvent<PlanListEvent>()
    @JvmField val plans = MutableLiveData<List<PlanListItem>>()
    @JvmField val fabEnabled = MutableLiveData<Boolean>()

    /**
     * Starts hidden until a load decides whether any plans exist.
     */
    @JvmField val placeholderVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    @JvmField val singleSelected = MutableLiveData<Boolean>()
    @JvmField val anySelected = MutableLiveData<Boolean>()

    /**
     * Placed after every property so all fields exist before the load touches them.
     */
    init {
        loadPlans()
    }

    fun deselectAll() {
        // Clears the flag on the current items in place; the list itself is not reassigned.
        plans.value?.forEach { it.selected = false }
        singleEvents.value = PlanListEvent.ExitSelectionMode.INSTANCE
        selectionMode = false
        fabEnabled.value = true
    }

    fun loadPlans() {
        viewModelScope.launch {
            LoadPlansCoroutine(this@PlanListViewModel).invoke()
        }
    }

    companion object {

        /**
         * Every order puts favourites first, because false sorts before true on !favourite, then
         * applies the chosen key; e.g. favourites A (30 s) and b (10 s) sorted by duration
         * descending give A then b, and the name only breaks ties between equal times.
         */
        fun sortPlans(list: List<PlanListItem>, sortType: PlanSortType): List<PlanListItem> {
            return when (sortType) {
                PlanSortType.BY_NAME_ASCENDING -> list.sortedWith(
                    compareBy({ !it.favourite }, { it.name.lowercase() })
                )
                PlanSortType.BY_NAME_DESCENDING -> list.sortedWith(
                    compareBy<PlanListItem> { !it.favourite }
                        .thenDescending(compareBy<PlanListItem> { it.name.lowercase() })
                )
                PlanSortType.BY_DURATION_ASCENDING -> list.sortedWith(
                    compareBy({ !it.favourite }, { it.totalTime }, { it.name.lowercase() })
                )
                PlanSortType.BY_DURATION_DESCENDING -> list.sortedWith(
                    compareBy<PlanListItem> { !it.favourite }
                        .thenDescending(compareBy<PlanListItem> { it.totalTime })
                        .thenBy { it.name.lowercase() }
                )
            }
        }
    }
}
