/*
 * Binds the statistics screen layout to a StatisticsViewModel. Eighteen LiveData values drive
 * visibilities, texts, chart height, button enablement and the period spinner, while click and
 * spinner callbacks push period changes back into the view model. Changes are tracked in a Long
 * bitmask, mDirtyFlags: LiveData observers, setViewModel and invalidateAll set bits under a lock,
 * and executeBindings takes and clears the whole mask, recomputes only the values whose bits are
 * set and writes them to the views. Five included child bindings are invalidated, given the
 * lifecycle owner and executed together with this binding. The init block ends with invalidateAll,
 * so the first pass binds everything.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.statistics.StatisticsPeriod
import app.statistics.StatisticsViewModel
import com.github.mikephil.charting.charts.BarChart
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import listeners.ForwardingPositionListener
import listeners.PositionClickListener
import util.BindingUtils

/**
 * Fills the ChartBinding superclass slots from the mapped array by index: index 0 is cast to
 * NestedScrollView, 12 to the spinner, 17 to the BarChart, and 24 and 25 are views found only by
 * id. It implements both listener callbacks so PositionClickListener and
 * ForwardingPositionListener can call back into it with their source ids.
 */
class FragmentStatisticsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) :
    app.databinding.ChartBinding(
        bindingComponent,
        root,
        bindings[14] as CardView?,
        bindings[18] as CardView?,
        bindings[2] as CardView?,
        bindings[17] as BarChart?,
        bindings[10] as LinearLayout?,
        bindings[25] as RecyclerView?,
        bindings[0] as NestedScrollView?,
        bindings[12] as AppCompatSpinner?,
        bindings[24] as FrameLayout?
    ), PositionClickListener.PositionClickCallback, ForwardingPositionListener.IndexedCallback {

    // Writes the spinner's selected position back into the view model's period type
    val mSpinnerSelectionListener: InverseBindingListener = object : InverseBindingListener {
        // Runs as the inverse half of the spinner's selected-position binding and copies the new
        // position into periodType; it does nothing while no view model is set.
        override fun onChange() {
            val selectedItemPosition: Int = periodSpinner.selectedItemPosition
            val viewModel = this@FragmentStatisticsBinding.viewModel
            if (viewModel != null) {
                val periodType = viewModel.periodType
                if (periodType != null) {
                    periodType.value = selectedItemPosition
                }
            }
        }
    }

    /**
     * Bit n, for n from 0 to 17, marks the LiveData registered under local slot n as changed.
     * 0x40000 marks a new view model and 0x80000 a full rebind. Starting at -1 sets every bit, but
     * invalidateAll in init replaces it with 0x80000.
     */
    var mDirtyFlags = -1L
    val spacer = bindings[1] as Space
    val previousButton = bindings[11] as AppCompatImageButton
    val nextButton = bindings[13] as AppCompatImageButton
    val statisticsContent = bindings[15] as FrameLayout
    /**
     * The included bindings are nullable but dereferenced with !! throughout, so an include
     * missing from its slot fails on the first invalidateAll in init.
     */
    val chartEmptyState = bindings[22] as TitleIconBinding?
    val chartErrorState = bindings[23] as TitleIconBinding?
    val loadingContainer = bindings[16] as LinearLayout
    val overviewTitleText = bindings[3] as TextView
    val overviewDifference = bindings[19] as ValueStateBinding?
    val overviewSubtitleText = bindings[5] as TextView
    val totalDifference = bindings[20] as ValueStateBinding?
    val totalTitleText = bindings[7] as TextView
    val streakDifference = bindings[21] as ValueStateBinding?
    val streakTitleText = bindings[9] as TextView
    /**
     * The int given to each listener is the source id passed back to onPositionClick or
     * onIndexedChange: 3 for next, 1 for previous and 2 for the spinner.
     */
    val mIncrementListener: PositionClickListener = PositionClickListener(this, 3)
    val mDecrementListener: PositionClickListener = PositionClickListener(this, 1)
    val mChartModeListener: ForwardingPositionListener = ForwardingPositionListener(this, 2)

    /**
     * mapBindings walks the inflated tree into 26 slots, using sIncludes for the included layouts
     * and sViewsWithIds for the two views located by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds)
    )

    /**
     * Unknown source ids fall through without effect, and nothing happens while no view model is
     * set.
     */
    override fun onPositionClick(sourceId: Int) {
        when (sourceId) {
            // Source 1 comes from previousButton. It steps one period back, for example offset 0
            // becomes -1, and sets hasNextPeriod to true so the 0x400 path enables nextButton on
            // the next pass. It then refreshes navigation and chart data.
            1 -> {
                val viewModel1 = viewModel
                if (viewModel1 != null) {
                    viewModel1.periodOffset = viewModel1.periodOffset - 1
                    viewModel1.hasNextPeriod.value = true
                    viewModel1.updateNavigation(true, false)
                    viewModel1.updateChartData()
                }
            }
            // Mirror of the case above for nextButton: offset 0 becomes 1, and hasPreviousPeriod
            // is set so the 0x20 path enables previousButton.
            3 -> {
                val viewModel2 = viewModel
                if (viewModel2 != null) {
                    viewModel2.periodOffset = viewModel2.periodOffset + 1
                    viewModel2.hasPreviousPeriod.value = true
                    viewModel2.updateNavigation(false, true)
                    viewModel2.updateChartData()
                }
            }
        }
    }

    /**
     * Handles spinner selections; sourceId is not used. A position equal to the stored periodType
     * returns without work, so the re-selection pushed by setSelectedItemPosition in
     * executeBindings does not reset the offset or reload.
     */
    override fun onIndexedChange(sourceId: Int, position: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val periodType = viewModel.periodType
            val current: Int? = periodType.value
            // A null stored value counts as different, so the first selection always applies.
            if (current == null || current != position) {
                periodType.value = position
                // The position indexes StatisticsPeriod.values(), so spinner entries must follow
                // enum order; a position past the last constant throws.
                val period: StatisticsPeriod = StatisticsPeriod.values()[position]
                viewModel.preferences.setLastChartPeriodType(period)
                // Resetting the offset to 0 makes a newly chosen period type start at the current
                // period, before navigation flags and chart data are refreshed.
                viewModel.periodOffset = 0
                viewModel.updateNavigation(true, true)
                viewModel.updateChartData()
            }
        }
    }

    /**
     * Works in two phases. It first computes values for dirty sources and re-registers their
     * observers, then writes to the views under the same masks.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // Taking and clearing the flags inside the lock means a change arriving during the pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // The defaults are 0 (View.VISIBLE), false and null. They only reach views whose bits are
        // set, because the write phase tests the same masks as the compute phase.
        val viewModel = this.viewModel
        var cardTopVisibility = 0
        var emptyStateVisibility = 0
        var hasPeriod = false
        var loadingVisibility = 0
        var totalDifferenceVisibility = 0
        var streakDifferenceValue: Float? = null
        var streakDifferenceVisibility = 0
        var chartHeight = 0.0f
        var overviewSubtitle: String? = null
        var cardBottomVisibility = 0
        var overviewDifferenceValue: Float? = null
        var overviewDifferenceVisibility = 0
        var errorStateVisibility = 0
        var periodType = 0
        var streakTitle: String? = null
        var hasNextPeriod = false
        var chartVisibility = 0
        var totalTitle: String? = null
        var emptyMessage: String? = null
        var periodSelectorVisibility = 0
        var spacerVisibility = 0
        var totalDifferenceValue: Float? = null
        var overviewTitleVisibility = 0
        var overviewTitle: String? = null
        // 0xfffff covers bits 0 through 19, that is, every source slot plus the view-model and
        // full-rebind bits.
        if ((dirtyFlags and 0xfffffL) != 0L) {
            // Each mask is the source's own bit plus 0xc0000, so a new view model or a full rebind
            // also recomputes it. For example, 0xc0001 = 0x1 | 0x40000 | 0x80000.
            val showOverviewFlags = dirtyFlags and 0xc0001L
            if (showOverviewFlags != 0L) {
                val showOverviewLiveData =
                    if (viewModel != null) viewModel.showOverviewLive else null
                // Registering under slot 0 moves the observer to the current LiveData, or drops it
                // when null, so later changes return through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, showOverviewLiveData)
                val showOverview: Boolean? =
                    if (showOverviewLiveData != null) showOverviewLiveData.value else null
                // Only an explicit true shows cardTop; null hides it.
                cardTopVisibility = BindingUtils.toVisibility(showOverview == true)
                // safeUnbox turns null into false. With no view model, the large chart height is
                // chosen and the spacer is shown.
                val isShowOverview = ViewDataBinding.safeUnbox(showOverview)
                if (showOverviewFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isShowOverview) 2097152L else 1048576L
                }
                // Example: true gives R.dimen.chart_height, false or null gives
                // chart_height_large. getDimension returns pixels as a Float, which is truncated
                // to Int when applied.
                chartHeight = if (isShowOverview) {
                    cardMiddle.resources.getDimension(R.dimen.chart_height)
                } else {
                    cardMiddle.resources.getDimension(R.dimen.chart_height_large)
                }
                spacerVisibility = BindingUtils.toVisibility(!isShowOverview)
            }
            if ((dirtyFlags and 0xc0002L) != 0L) {
                val overviewSubtitleLiveData =
                    if (viewModel != null) viewModel.overviewSubtitle else null
                updateLiveDataRegistration(1, overviewSubtitleLiveData)
                overviewSubtitle =
                    if (overviewSubtitleLiveData != null) overviewSubtitleLiveData.value else null
            }
            val streakDifferenceFlags = dirtyFlags and 0xc0004L
            if (streakDifferenceFlags != 0L) {
                val streakDifferenceLiveData =
                    if (viewModel != null) viewModel.activeChangeLive else null
                updateLiveDataRegistration(2, streakDifferenceLiveData)
                streakDifferenceValue =
                    if (streakDifferenceLiveData != null) streakDifferenceLiveData.value else null
                // A null difference unboxes to 0f and counts as no difference, so the streak row
                // is hidden.
                val hasStreakDifference = ViewDataBinding.safeUnbox(streakDifferenceValue) != 0.0f
                if (streakDifferenceFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasStreakDifference) 33554432L else 16777216L
                }
                // 8 is View.GONE and 0 is View.VISIBLE.
                streakDifferenceVisibility = if (!hasStreakDifference) 8 else 0
            }
            if ((dirtyFlags and 0xc0008L) != 0L) {
                val cardBottomVisibilityLiveData =
                    if (viewModel != null) viewModel.legendContainerVisibility else null
                updateLiveDataRegistration(3, cardBottomVisibilityLiveData)
                // Visibility Ints from the view model are applied as they are; null becomes 0,
                // which is View.VISIBLE.
                cardBottomVisibility = ViewDataBinding.safeUnbox(
                    if (cardBottomVisibilityLiveData != null) cardBottomVisibilityLiveData.value else null
                )
            }
            if ((dirtyFlags and 0xc0010L) != 0L) {
                val emptyVisibilityLiveData =
                    if (viewModel != null) viewModel.noDataVisibility else null
                updateLiveDataRegistration(4, emptyVisibilityLiveData)
                emptyStateVisibility = ViewDataBinding.safeUnbox(
                    if (emptyVisibilityLiveData != null) emptyVisibilityLiveData.value else null
                )
            }
            if ((dirtyFlags and 0xc0020L) != 0L) {
                val hasPeriodLiveData =
                    if (viewModel != null) viewModel.hasPreviousPeriod else null
                updateLiveDataRegistration(5, hasPeriodLiveData)
                // Slot 5 reads hasPreviousPeriod and later drives previousButton's enabled state;
                // null gives false.
                hasPeriod = ViewDataBinding.safeUnbox(
                    if (hasPeriodLiveData != null) hasPeriodLiveData.value else null
                )
            }
            if ((dirtyFlags and 0xc0040L) != 0L) {
                val errorVisibilityLiveData =
                    if (viewModel != null) viewModel.chartVisibility else null
                updateLiveDataRegistration(6, errorVisibilityLiveData)
                // Slot 6 reads chartVisibility, but the value is applied to chartErrorState's
                // root.
                errorStateVisibility = ViewDataBinding.safeUnbox(
                    if (errorVisibilityLiveData != null) errorVisibilityLiveData.value else null
                )
            }
            if ((dirtyFlags and 0xc0080L) != 0L) {
                val periodTypeLiveData =
                    if (viewModel != null) viewModel.periodType else null
                updateLiveDataRegistration(7, periodTypeLiveData)
                // A null period type unboxes to 0, which selects the first spinner item.
                periodType = ViewDataBinding.safeUnbox(
                    if (periodTypeLiveData != null) periodTypeLiveData.value else null
                )
            }
            if ((dirtyFlags and 0xc0100L) != 0L) {
                val loadingVisibilityLiveData =
                    if (viewModel != null) viewModel.loadingVisibility else null
                updateLiveDataRegistration(8, loadingVisibilityLiveData)
                loadingVisibility = ViewDataBinding.safeUnbox(
                    if (loadingVisibilityLiveData != null) loadingVisibilityLiveData.value else null
                )
            }
            if ((dirtyFlags and 0xc0200L) != 0L) {
                val streakTitleLiveData =
                    if (viewModel != null) viewModel.activeDurationText else null
                updateLiveDataRegistration(9, streakTitleLiveData)
                streakTitle =
                    if (streakTitleLiveData != null) streakTitleLiveData.value else null
            }
            if ((dirtyFlags and 0xc0400L) != 0L) {
                val hasNextPeriodLiveData =
                    if (viewModel != null) viewModel.hasNextPeriod else null
                updateLiveDataRegistration(10, hasNextPeriodLiveData)
                hasNextPeriod = ViewDataBinding.safeUnbox(
                    if (hasNextPeriodLiveData != null) hasNextPeriodLiveData.value else null
                )
            }
            if ((dirtyFlags and 0xc0800L) != 0L) {
                val chartVisibilityLiveData =
                    if (viewModel != null) viewModel.chartContainerVisibility else null
                updateLiveDataRegistration(11, chartVisibilityLiveData)
                // Slot 11 reads chartContainerVisibility and is applied to barChart.
                chartVisibility = ViewDataBinding.safeUnbox(
                    if (chartVisibilityLiveData != null) chartVisibilityLiveData.value else null
                )
            }
            if ((dirtyFlags and 0xc1000L) != 0L) {
                val totalTitleLiveData =
                    if (viewModel != null) viewModel.durationText else null
                updateLiveDataRegistration(12, totalTitleLiveData)
                totalTitle =
                    if (totalTitleLiveData != null) totalTitleLiveData.value else null
            }
            if ((dirtyFlags and 0xc2000L) != 0L) {
                val emptyMessageLiveData =
                    if (viewModel != null) viewModel.emptyMessage else null
                updateLiveDataRegistration(13, emptyMessageLiveData)
                emptyMessage =
                    if (emptyMessageLiveData != null) emptyMessageLiveData.value else null
            }
            if ((dirtyFlags and 0xc4000L) != 0L) {
                val labelVisibilityLiveData =
                    if (viewModel != null) viewModel.spinnerVisibility else null
                updateLiveDataRegistration(14, labelVisibilityLiveData)
                val labelVisibility: Int? =
                    if (labelVisibilityLiveData != null) labelVisibilityLiveData.value else null
                // One LiveData, slot 14, drives two views: overviewTitleText and chartContainer.
                overviewTitleVisibility = ViewDataBinding.safeUnbox(labelVisibility)
                periodSelectorVisibility = ViewDataBinding.safeUnbox(labelVisibility)
            }
            if ((dirtyFlags and 0xc8000L) != 0L) {
                val overviewTitleLiveData =
                    if (viewModel != null) viewModel.totalText else null
                updateLiveDataRegistration(15, overviewTitleLiveData)
                overviewTitle =
                    if (overviewTitleLiveData != null) overviewTitleLiveData.value else null
            }
            // 0xd0000 = 0x10000 | 0x40000 | 0x80000, the same pattern for slot 16.
            val totalDifferenceFlags = dirtyFlags and 0xd0000L
            if (totalDifferenceFlags != 0L) {
                val totalDifferenceLiveData =
                    if (viewModel != null) viewModel.durationChangeLive else null
                updateLiveDataRegistration(16, totalDifferenceLiveData)
                totalDifferenceValue =
                    if (totalDifferenceLiveData != null) totalDifferenceLiveData.value else null
                val hasTotalDifference = ViewDataBinding.safeUnbox(totalDifferenceValue) != 0.0f
                if (totalDifferenceFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasTotalDifference) 134217728L else 67108864L
                }
                totalDifferenceVisibility = if (!hasTotalDifference) 8 else 0
            }
            // 0xe0000 = 0x20000 | 0x40000 | 0x80000 for slot 17. The row shows only for a nonzero
            // value, like the two rows above.
            val overviewDifferenceFlags = dirtyFlags and 0xe0000L
            if (overviewDifferenceFlags != 0L) {
                val overviewDifferenceLiveData =
                    if (viewModel != null) viewModel.countChangeLive else null
                updateLiveDataRegistration(17, overviewDifferenceLiveData)
                overviewDifferenceValue =
                    if (overviewDifferenceLiveData != null) overviewDifferenceLiveData.value else null
                val hasOverviewDifference = ViewDataBinding.safeUnbox(overviewDifferenceValue) != 0.0f
                if (overviewDifferenceFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasOverviewDifference) 8388608L else 4194304L
                }
                overviewDifferenceVisibility = if (hasOverviewDifference) 0 else 8
            }
        }
        // Apply phase. Each block reuses its source's compute mask, so untouched views are not
        // written.
        if ((dirtyFlags and 0xc0001L) != 0L) {
            val view: View = cardMiddle
            val height = chartHeight.toInt()
            // The layout params are reassigned only when the height differs, because assigning
            // them requests a new layout pass.
            if (height != view.layoutParams.height) {
                val layoutParams = view.layoutParams
                layoutParams.height = height
                view.layoutParams = layoutParams
            }
            cardTop.visibility = cardTopVisibility
            spacer.visibility = spacerVisibility
        }
        if ((dirtyFlags and 0xc0008L) != 0L) {
            cardBottom.visibility = cardBottomVisibility
        }
        if ((dirtyFlags and 0xc0800L) != 0L) {
            barChart.visibility = chartVisibility
        }
        // Only invalidateAll sets 0x80000, so click listeners, icons, fixed strings and the
        // spinner listener are applied on full rebinds only, not when the view model changes.
        if ((dirtyFlags and 0x80000L) != 0L) {
            previousButton.setOnClickListener(mDecrementListener)
            nextButton.setOnClickListener(mIncrementListener)
            // The empty panel uses the bar chart drawable both as icon and as background; the
            // error panel does the same with the warning drawable.
            chartEmptyState!!.setIconDrawable(
                AppCompatResources.getDrawable(
                    root.context,
                    R.drawable.ic_bar_chart
                )
            )
            chartEmptyState.setBackgroundDrawable(
                AppCompatResources.getDrawable(
                    root.context,
                    R.drawable.ic_bar_chart
                )
            )
            chartEmptyState.setTitle(
                root.resources.getString(
                    R.string.statistics_chart_no_data_title
                )
            )
            chartErrorState!!.setIconDrawable(
                AppCompatResources.getDrawable(
                    root.context,
                    R.drawable.ic_warning
                )
            )
            chartErrorState.setBackgroundDrawable(
                AppCompatResources.getDrawable(
                    root.context,
                    R.drawable.ic_warning
                )
            )
            chartErrorState.setSubtitle(
                root.resources.getString(
                    R.string.statistics_chart_loading_error
                )
            )
            chartErrorState.setTitle(
                root.resources.getString(
                    R.string.dialog_error_title
                )
            )
            // These calls on the difference rows run only on full rebinds. Their values are set
            // further down whenever their own slots change.
            overviewDifference!!.refreshValues()
            totalDifference!!.refreshValues()
            totalDifference.setEnabledValue(true)
            streakDifference!!.refreshValues()
            streakDifference.setEnabledValue(true)
            // mChartModeListener receives selections, no nothing-selected handler is given, and
            // mSpinnerSelectionListener is the inverse listener that writes back to periodType.
            AdapterViewBindingAdapter.setOnItemSelectedListener(
                periodSpinner,
                mChartModeListener,
                null,
                mSpinnerSelectionListener
            )
        }
        if ((dirtyFlags and 0xc0020L) != 0L) {
            // hasPeriod holds hasPreviousPeriod, so previousButton is enabled only when the view
            // model reports an earlier period.
            ViewBindingAdapters.setButtonEnabled(previousButton, hasPeriod)
        }
        if ((dirtyFlags and 0xc0400L) != 0L) {
            ViewBindingAdapters.setButtonEnabled(nextButton, hasNextPeriod)
        }
        if ((dirtyFlags and 0xc0010L) != 0L) {
            // The empty panel's root visibility comes from slot 4 and its subtitle from slot 13,
            // so each updates independently.
            chartEmptyState!!.root.visibility = emptyStateVisibility
        }
        if ((dirtyFlags and 0xc2000L) != 0L) {
            chartEmptyState!!.setSubtitle(emptyMessage)
        }
        if ((dirtyFlags and 0xc0040L) != 0L) {
            chartErrorState!!.root.visibility = errorStateVisibility
        }
        if ((dirtyFlags and 0xc0100L) != 0L) {
            loadingContainer.visibility = loadingVisibility
        }
        if ((dirtyFlags and 0xc8000L) != 0L) {
            TextViewBindingAdapter.setText(overviewTitleText, overviewTitle)
        }
        if ((dirtyFlags and 0xc4000L) != 0L) {
            overviewTitleText.visibility = overviewTitleVisibility
            chartContainer.visibility = periodSelectorVisibility
        }
        if ((dirtyFlags and 0xe0000L) != 0L) {
            // The difference row is hidden when the value is zero or null, and the raw value is
            // still passed to setProgressValue.
            overviewDifference!!.root.visibility = overviewDifferenceVisibility
            overviewDifference.setProgressValue(overviewDifferenceValue)
        }
        if ((dirtyFlags and 0xc0002L) != 0L) {
            TextViewBindingAdapter.setText(overviewSubtitleText, overviewSubtitle)
        }
        if ((dirtyFlags and 0xd0000L) != 0L) {
            totalDifference!!.root.visibility = totalDifferenceVisibility
            totalDifference.setProgressValue(totalDifferenceValue)
        }
        if ((dirtyFlags and 0xc1000L) != 0L) {
            TextViewBindingAdapter.setText(totalTitleText, totalTitle)
        }
        if ((dirtyFlags and 0xc0004L) != 0L) {
            streakDifference!!.root.visibility = streakDifferenceVisibility
            streakDifference.setProgressValue(streakDifferenceValue)
        }
        if ((dirtyFlags and 0xc0200L) != 0L) {
            TextViewBindingAdapter.setText(streakTitleText, streakTitle)
        }
        // Pushing the stored period type into the spinner can trigger a selection; onIndexedChange
        // ignores it when the position matches.
        if ((dirtyFlags and 0xc0080L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(periodSpinner, periodType)
        }
        // The child bindings are executed on every pass, even when this binding had no dirty bits,
        // so their own pending changes are applied too.
        ViewDataBinding.executeBindingsOn(overviewDifference!!)
        ViewDataBinding.executeBindingsOn(totalDifference!!)
        ViewDataBinding.executeBindingsOn(streakDifference!!)
        ViewDataBinding.executeBindingsOn(chartEmptyState!!)
        ViewDataBinding.executeBindingsOn(chartErrorState!!)
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, and fieldId 0 is what a
     * LiveData observer reports. Every handled case sets bit 1 shl localFieldId, for example slot
     * 12 sets 0x1000. Returning true lets this binding schedule a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                // Slot 0 is handled inline; any other fieldId returns false and marks nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                return onTitleChanged(fieldId)
            }
            2 -> {
                return onStreakDifferenceChanged(fieldId)
            }
            3 -> {
                return onChartVisibilityChanged(fieldId)
            }
            4 -> {
                return onErrorVisibilityChanged(fieldId)
            }
            5 -> {
                return onFilterEnabledChanged(fieldId)
            }
            6 -> {
                return onLoadingVisibilityChanged(fieldId)
            }
            7 -> {
                return onSelectedIndexChanged(fieldId)
            }
            8 -> {
                return onLegendVisibilityChanged(fieldId)
            }
            9 -> {
                return onStreakTitleChanged(fieldId)
            }
            10 -> {
                return onNextEnabledChanged(fieldId)
            }
            11 -> {
                return onTotalDifferenceFlagChanged(fieldId)
            }
            12 -> {
                return onAverageTitleChanged(fieldId)
            }
            13 -> {
                return onEmptyMessageChanged(fieldId)
            }
            14 -> {
                return onLabelVisibilityChanged(fieldId)
            }
            15 -> {
                return onHeadlineChanged(fieldId)
            }
            16 -> {
                return onTotalDifferenceChanged(fieldId)
            }
            17 -> {
                return onMainDifferenceChanged(fieldId)
            }
        }
        // Slots outside 0 to 17 are ignored.
        return false
    }

    /**
     * Slot 7: 0x80 leads to the spinner selection from periodType.
     */
    fun onSelectedIndexChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 11: 0x800 leads to barChart visibility.
     */
    fun onTotalDifferenceFlagChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 6: 0x40 leads to chartErrorState's root visibility.
     */
    fun onLoadingVisibilityChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 9: 0x200 leads to streakTitleText.
     */
    fun onStreakTitleChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 2: 0x4 leads to the streak difference row's visibility and value.
     */
    fun onStreakDifferenceChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 1: 0x2 leads to overviewSubtitleText.
     */
    fun onTitleChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 17: 0x20000 is tested through the 0xe0000 mask for the overview difference row.
     */
    fun onMainDifferenceChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 12: 0x1000 leads to totalTitleText.
     */
    fun onAverageTitleChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 16: 0x10000 is tested through the 0xd0000 mask for the total difference row.
     */
    fun onTotalDifferenceChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 14: 0x4000 updates both overviewTitleText and chartContainer visibility.
     */
    fun onLabelVisibilityChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 3: 0x8 leads to cardBottom visibility.
     */
    fun onChartVisibilityChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 10: 0x400 leads to nextButton's enabled state.
     */
    fun onNextEnabledChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 13: 0x2000 leads to the empty panel's subtitle.
     */
    fun onEmptyMessageChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 4: 0x10 leads to the empty panel's root visibility.
     */
    fun onErrorVisibilityChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 15: 0x8000 leads to overviewTitleText's text.
     */
    fun onHeadlineChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 5: 0x20 leads to previousButton's enabled state.
     */
    fun onFilterEnabledChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 8: 0x100 leads to loadingContainer visibility.
     */
    fun onLegendVisibilityChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * Own flags are read under the same lock used by the setters. The child bindings are then
     * checked in order, stopping at the first pending one.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (overviewDifference!!.hasPendingBindings()) {
            return true
        }
        if (totalDifference!!.hasPendingBindings()) {
            return true
        }
        if (streakDifference!!.hasPendingBindings()) {
            return true
        }
        if (chartEmptyState!!.hasPendingBindings()) {
            return true
        }
        return if (chartErrorState!!.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * The flags are assigned rather than ORed. Because every compute and apply mask contains
     * 0x80000, pending bits that get replaced are still covered by the full pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L
        }
        overviewDifference!!.invalidateAll()
        totalDifference!!.invalidateAll()
        streakDifference!!.invalidateAll()
        chartEmptyState!!.invalidateAll()
        chartErrorState!!.invalidateAll()
        // Each child is invalidated first so the single scheduled pass rebinds them as well.
        requestRebind()
    }

    /**
     * Children get the same owner, so their LiveData observers follow the same lifecycle as this
     * binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        overviewDifference!!.lifecycleOwner = lifecycleOwner
        totalDifference!!.lifecycleOwner = lifecycleOwner
        streakDifference!!.lifecycleOwner = lifecycleOwner
        chartEmptyState!!.lifecycleOwner = lifecycleOwner
        chartErrorState!!.lifecycleOwner = lifecycleOwner
    }

    /**
     * 0x40000 is part of every compute mask, so all eighteen slots are re-registered against the
     * new model on the next pass. The 0x80000 block is not rerun, but the listeners read viewModel
     * at call time and so follow the new model.
     */
    override fun setViewModel(viewModel: StatisticsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40000L
        }
        // property id of the viewModel variable
        notifyPropertyChanged(24)
        requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // 26 matches the slot count passed to mapBindings.
            sIncludes = ViewDataBinding.IncludedLayouts(26)
            // The LinearLayout in slot 4 hosts the included row bound at slot 19; slots 6 and 8
            // below host slots 20 and 21 the same way.
            sIncludes.setIncludes(
                4, arrayOf<String>("layout_difference_number"),
                intArrayOf(19),
                intArrayOf(
                    R.layout.layout_difference_number
                )
            )
            sIncludes.setIncludes(
                6, arrayOf<String>("layout_difference_number"),
                intArrayOf(20),
                intArrayOf(
                    R.layout.layout_difference_number
                )
            )
            sIncludes.setIncludes(
                8, arrayOf<String>("layout_difference_number"),
                intArrayOf(21),
                intArrayOf(
                    R.layout.layout_difference_number
                )
            )
            // Slot 15, statisticsContent, hosts two includes of the same layout, bound at slots 22
            // and 23 as the empty and error panels.
            sIncludes.setIncludes(
                15, arrayOf<String>("layout_icon_info", "layout_icon_info"),
                intArrayOf(22, 23),
                intArrayOf(
                    R.layout.layout_icon_info,
                    R.layout.layout_icon_info
                )
            )
            // These views carry ids but no binding expressions. They fill slots 24 and 25, which
            // the superclass receives as FrameLayout and RecyclerView.
            sViewsWithIds =
                SparseIntArray()
            sViewsWithIds.put(R.id.topSpacer, 24)
            sViewsWithIds.put(R.id.recyclerViewChartLegend, 25)
        }
    }

    /**
     * Runs after the property initializers, so the listeners and the inverse listener exist before
     * invalidateAll schedules the first bind.
     */
    init {
        // Tags consumed while mapping bindings are cleared so the views hold no leftover tag
        // values.
        cardMiddle.tag = null
        cardBottom.tag = null
        cardTop.tag = null
        barChart.tag = null
        spacer.tag = null
        previousButton.tag = null
        nextButton.tag = null
        statisticsContent.tag = null
        // Marks each included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(chartEmptyState)
        setContainedBinding(chartErrorState)
        loadingContainer.tag = null
        overviewTitleText.tag = null
        (bindings[4] as LinearLayout).tag = null
        setContainedBinding(overviewDifference)
        overviewSubtitleText.tag = null
        (bindings[6] as LinearLayout).tag = null
        setContainedBinding(totalDifference)
        totalTitleText.tag = null
        (bindings[8] as LinearLayout).tag = null
        setContainedBinding(streakDifference)
        streakTitleText.tag = null
        chartContainer.tag = null
        scrollView.tag = null
        periodSpinner.tag = null
        // Tagging the root with this binding lets code holding only the root view look the binding
        // up again.
        root.setTag(R.id.dataBinding, this)
        // Schedules the first full pass with only 0x80000 set, which binds static content and,
        // through the 0xc.... masks, every LiveData slot.
        invalidateAll()
    }
}
