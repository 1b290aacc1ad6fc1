/*
 * Binds a scrolling layout that holds a switch and an included time picker layout with its own
 * binding. This binding has no values of its own, so its dirty flags only mark pending work.
 * Pending checks, execution and invalidation all pass through to the included binding. mapBindings
 * uses sIncludes to place the time picker binding in slot 2 and sViewsWithIds to place the switch
 * in slot 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class SwitchPlanPrepareBinding extends SwitchBinding {
    /**
     * Sized for four slots: the root scroll view at 0, the inner layout at 1, the time picker
     * binding at 2 and the switch at 3.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public SwitchPlanPrepareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SwitchPlanPrepareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TimePickerBinding) bindings[2], (SwitchCompat) bindings[3]);
        if (this.timeConfig != null) {
            // Links the included binding to this one, so its rebind requests go through this
            // binding.
            setContainedBinding(this.timeConfig);
        }

        ScrollView rootScrollView = (ScrollView) bindings[0];
        rootScrollView.setTag((Object)null);
        LinearLayout contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
        }

        boolean pending = false;
        if (dirtyFlags != 0L) {
            pending = true;
        } else if (this.timeConfig.hasPendingBindings()) {
            pending = true;
        }

        return pending;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTimeConfig((TimePickerBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTimeConfig(TimePickerBinding TimeConfig, int fieldId) {
        // Only field id 0 counts; it sets bit 1, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.timeConfig);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind and is kept apart from bit 1, which time picker changes
            // set; the time picker is invalidated too, so both rebind.
            this.mDirtyFlags = 2L;
        }

        this.timeConfig.invalidateAll();
        this.requestRebind();
    }

    static {
        // The include sits inside the inner layout at slot 1, and its binding fills slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_time_config"}, new int[]{2}, new int[]{R.layout.layout_time_config});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchPlanPrepareUseFirstExercise, 3);
    }
}
