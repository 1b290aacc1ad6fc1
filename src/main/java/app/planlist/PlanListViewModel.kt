package app.planlist

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository
import kotlinx.coroutines.launch
import app.prefs.PreferenceStore
import zalsarex.ZalsaRexService
import app.shortcuts.ShortcutService
import app.resources.ResourceResolver
import app.singleevent.SingleLiveEvent

class PlanListViewModel(
    val resourceResolver: ResourceResolver,
    val preferences: PreferenceStore,
    val shortcutService: ShortcutService,
    val repository: WorkoutRepository,
    val zalsaRexService: ZalsaRexService
) : ViewModel() {

    var initialLoadPending = false

    /**
     * Read once at construction; later preference changes are not seen here.
     */
    var firstLaunchFlag = preferences.isFirstLaunch()
    val shortcutsEnabled = shortcutService.areShortcutsEnabled()

    var sortOrder = SortOrder.BY_NAME_ASCENDING

    val singleEvents = SingleLiveEvent<PlanListEvent>()
    val plans = MutableLiveData<List<PlanListItem>>()
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Starts hidden so nothing shows before the first load finishes.
     */
    val placeholderVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val emptyListVisible = MutableLiveData<Boolean>()
    val retryVisible = MutableLiveData<Boolean>()

    init {
        loadPlans()
    }

    /**
     * Clears selection on the current items in place and leaves selection mode; plans is not
     * reassigned, so observers of it are not notified.
     */
    fun deselectAll() {
        plans.value?.forEach { it.selected = false }
        singleEvents.value = PlanListEvent.ExitSelectionMode
        initialLoadPending = false
        isLoading.value = true
    }

    fun loadPlans() {
        // Each call starts a new coroutine, so overlapping loads can finish in any order and the
        // last to finish sets plans.
        viewModelScope.launch {
            LoadPlansCoroutine(this@PlanListViewModel).invoke()
        }
    }

    companion object {

        /**
         * Favourites always sort first, since every branch leads with !favourite and false orders
         * before true; names compare lowercased, so "abs" and "Abs" tie.
         */
        fun sortPlans(list: List<PlanListItem>, sortType: SortOrder): List<PlanListItem> {
            return when (sortType) {
                SortOrder.BY_NAME_ASCENDING -> list.sortedWith(
                    compareBy({ !it.favourite }, { it.name.lowercase() })
                )
                // Only the name key is reversed; favourites still come first.
                SortOrder.BY_NAME_DESCENDING -> list.sortedWith(
                    compareBy<PlanListItem> { !it.favourite }
                        .thenDescending(compareBy<PlanListItem> { it.name.lowercase() })
                )
                // Plans with equal totalTime are ordered by lowercased name.
                SortOrder.USER_CHOSEN -> list.sortedWith(
                    compareBy({ !it.favourite }, { it.totalTime }, { it.name.lowercase() })
                )
                // Only totalTime is reversed; equal times still fall back to ascending name.
                SortOrder.USER_CHOSEN_DESCENDING -> list.sortedWith(
                    compareBy<PlanListItem> { !it.favourite }
                        .thenDescending(compareBy<PlanListItem> { it.totalTime })
                        .thenBy { it.name.lowercase() }
                )
            }
        }
    }
}
