/*
 * Drives a four-tab bottom navigation bar from one Integer, the selected tab: index 0 is Start, 1
 * Workouts, 2 Statistics and 3 Settings. The constructor maps the layout's views into a slot
 * array, hands most of them to the superclass and schedules a full rebind. setSelectedTab() stores
 * the index and sets a dirty bit. The next executeBindings() takes and clears the bits under the
 * lock, then shows the selected tab's indicator and paints its icon and label in the checked
 * colour, leaving the other three unchecked. hasPendingBindings() and invalidateAll() work on the
 * same dirtyFlags field.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingAdaptersKt;
import app.databinding.IconGridBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class BottomNavigationBindingImpl extends IconGridBinding {
    /**
     * Views found by ID take slots 13 to 18 of the 19-slot array that mapBindings fills; the
     * constructor casts by these same indexes, so an index and its cast must stay in step.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: selected tab, bit 1: full rebind.
    public long dirtyFlags = -1L;
    /**
     * The four tab labels are held here rather than in the superclass; they come from slots 12, 3,
     * 6 and 9, and only their text colour is bound.
     */
    public final TextView settingsLabel;
    public final TextView startLabel;
    public final TextView workoutsLabel;
    public final TextView statisticsLabel;

    static {
        sViewsWithIds.put(R.id.bottomNavigationDivider, 13);
        sViewsWithIds.put(R.id.flTabBg, 14);
        sViewsWithIds.put(R.id.tabStart, 15);
        sViewsWithIds.put(R.id.tabWorkouts, 16);
        sViewsWithIds.put(R.id.tabStatistics, 17);
        sViewsWithIds.put(R.id.tabSettings, 18);
    }

    public BottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private BottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameters; slots 13
        // and 14 come from the ID map above, the rest from the layout's binding tags.
        super(bindingComponent, root, (View) bindings[13], (FrameLayout) bindings[14], (ImageView) bindings[10],
                (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[11],
                (ImageView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[5]);
        // Clears the binding tags that mapBindings read to place each view in its slot.
        indicatorSettings.setTag(null);
        indicatorStart.setTag(null);
        indicatorStatistics.setTag(null);
        indicatorWorkouts.setTag(null);
        iconSettings.setTag(null);
        iconStart.setTag(null);
        iconStatistics.setTag(null);
        iconWorkouts.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        settingsLabel = (TextView) bindings[12];
        settingsLabel.setTag(null);
        startLabel = (TextView) bindings[3];
        startLabel.setTag(null);
        workoutsLabel = (TextView) bindings[6];
        workoutsLabel.setTag(null);
        statisticsLabel = (TextView) bindings[9];
        statisticsLabel.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit and requests a pass, so the bar shows a selection even before
        // setSelectedTab() is called; a null tab then counts as 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the dirty bits in one locked step, so a setSelectedTab() that races
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer selectedTab = this.selectedTab;
        // Nonzero when the tab changed (bit 0) or a full rebind was requested (bit 1).
        long changed = dirtyFlags & 3L;
        int startLabelColor;
        int startIconColor;
        int startIndicatorVisibility;
        int settingsLabelColor;
        int workoutsIconColor;
        int workoutsLabelColor;
        int statisticsLabelColor;
        int statisticsIconColor;
        int settingsIconColor;
        int workoutsIndicatorVisibility;
        int settingsIndicatorVisibility;
        int statisticsIndicatorVisibility;
        if (changed != 0L) {
            // A null tab unboxes to 0, so it selects Start. An index outside 0 to 3 matches no
            // tab: every indicator goes INVISIBLE and every icon and label gets the unchecked
            // colour.
            int tab = ViewDataBinding.safeUnbox(selectedTab);
            boolean startSelected = tab == 0;
            boolean settingsSelected = tab == 3;
            boolean statisticsSelected = tab == 2;
            boolean workoutsSelected = tab == 1;
            if (changed != 0L) {
                if (startSelected) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x1000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (settingsSelected) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x20000L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x10000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (statisticsSelected) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x80000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x40000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (workoutsSelected) {
                    dirtyFlags = dirtyFlags | 8L | 0x8000L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 0x4000L | 0x100000L;
                }
            }
            // Each colour is resolved through the view being painted. Example: tab 2 makes
            // statisticsSelected true, so the Statistics indicator is VISIBLE and its icon and
            // label get colorBottomNavItemChecked, while Start, Workouts and Settings get
            // colorBottomNavItemUnchecked and INVISIBLE indicators.
            startLabelColor = startSelected
                    ? ViewDataBinding.getColorFromResource(startLabel, R.color.colorBottomNavItemChecked)
                    : ViewDataBinding.getColorFromResource(startLabel, R.color.colorBottomNavItemUnchecked);
            startIconColor = startSelected
                    ? ViewDataBinding.getColorFromResource(iconStart, R.color.colorBottomNavItemChecked)
                    : ViewDataBinding.getColorFromResource(iconStart, R.color.colorBottomNavItemUnchecked);
            // INVISIBLE rather than GONE keeps each unselected indicator's space in the layout, so
            // the bar does not shift when the tab changes.
            startIndicatorVisibility = startSelected ? View.VISIBLE : View.INVISIBLE;
            settingsIconColor = settingsSelected
                    ? ViewDataBinding.getColorFromResource(iconSettings, R.color.colorBottomNavItemChecked)
                    : ViewDataBinding.getColorFromResource(iconSettings, R.color.colorBottomNavItemUnchecked);
            settingsIndicatorVisibility = settingsSelected ? View.VISIBLE : View.INVISIBLE;
            settingsLabelColor = settingsSelected
                    ? ViewDataBinding.getColorFromResource(settingsLabel, R.color.colorBottomNavItemChecked)
                    : ViewDataBinding.getColorFromResource(settingsLabel, R.color.colorBottomNavItemUnchecked);
            statisticsIndicatorVisibility = statisticsSelected ? View.VISIBLE : View.INVISIBLE;
            statisticsLabelColor = statisticsSelected
                    ? ViewDataBinding.getColorFromResource(statisticsLabel, R.color.colorBottomNavItemChecked)
                    : ViewDataBinding.getColorFromResource(statisticsLabel, R.color.colorBottomNavItemUnchecked);
            statisticsIconColor = statisticsSelected
                    ? ViewDataBinding.getColorFromResource(iconStatistics, R.color.colorBottomNavItemChecked)
                    : ViewDataBinding.getColorFromResource(iconStatistics, R.color.colorBottomNavItemUnchecked);
            workoutsIconColor = workoutsSelected
                    ? ViewDataBinding.getColorFromResource(iconWorkouts, R.color.colorBottomNavItemChecked)
                    : ViewDataBinding.getColorFromResource(iconWorkouts, R.color.colorBottomNavItemUnchecked);
            workoutsIndicatorVisibility = workoutsSelected ? View.VISIBLE : View.INVISIBLE;
            workoutsLabelColor = workoutsSelected
                    ? ViewDataBinding.getColorFromResource(workoutsLabel, R.color.colorBottomNavItemChecked)
                    : ViewDataBinding.getColorFromResource(workoutsLabel, R.color.colorBottomNavItemUnchecked);
        } else {
            // These zeros only give every local a value; they never reach a view, because the
            // write block below is gated by the same bits that were clear to get here.
            statisticsIndicatorVisibility = 0;
            workoutsIndicatorVisibility = 0;
            settingsIconColor = 0;
            statisticsIconColor = 0;
            startIndicatorVisibility = 0;
            settingsIndicatorVisibility = 0;
            workoutsLabelColor = 0;
            settingsLabelColor = 0;
            workoutsIconColor = 0;
            startLabelColor = 0;
            startIconColor = 0;
            statisticsLabelColor = 0;
        }
        // All twelve view properties are written together, so after any pass at most one tab looks
        // selected, and none does for an out-of-range index.
        if ((dirtyFlags & 3L) != 0L) {
            indicatorSettings.setVisibility(settingsIndicatorVisibility);
            indicatorStart.setVisibility(startIndicatorVisibility);
            indicatorStatistics.setVisibility(statisticsIndicatorVisibility);
            indicatorWorkouts.setVisibility(workoutsIndicatorVisibility);
            BindingAdaptersKt.setImageTint(iconSettings, settingsIconColor);
            BindingAdaptersKt.setImageTint(iconStart, startIconColor);
            BindingAdaptersKt.setImageTint(iconStatistics, statisticsIconColor);
            BindingAdaptersKt.setImageTint(iconWorkouts, workoutsIconColor);
            settingsLabel.setTextColor(settingsLabelColor);
            startLabel.setTextColor(startLabelColor);
            workoutsLabel.setTextColor(workoutsLabelColor);
            statisticsLabel.setTextColor(statisticsLabelColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSelectedTab(Integer selectedTab) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings() reads the field after taking the bits.
        this.selectedTab = selectedTab;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells property listeners that the selected tab changed; requestRebind() then schedules
        // the pass that repaints the bar.
        notifyPropertyChanged(12);
        requestRebind();
    }
}
