/*
 * Inflates the interval repetitions dialog into eight slots, with both picker layouts included
 * inside the FrameLayout at slot 1, and attaches the two nested bindings as children of this one.
 * Invalidation cascades: invalidateAll marks this binding and both children dirty before
 * requesting a rebind, executeBindings clears its own flags and then runs the children's pending
 * bindings, and hasPendingBindings is true if any of the three has work. Changes reported for the
 * children set their own dirty bits, 0x1 for the iterations config and 0x2 for the time config.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class IntervalRepetitionsDialogBindingImpl extends IntervalRepetitionsDialogBinding {
    // views
    public final android.widget.FrameLayout mboundView1;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots: 0 is the root LinearLayout, 1 is the FrameLayout hosting the
        // includes, 2 and 3 are the included iterations and time layouts, and 4 to 7 are the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The three arrays line up by position, so "layout_iterations_config" becomes slot 2 and
        // "layout_time_config" becomes slot 3, both inside slot 1.
        sIncludes.setIncludes(1, new String[]{"layout_iterations_config", "layout_time_config"},
                new int[]{2, 3},
                new int[]{R.layout.layout_iterations_config, R.layout.layout_time_config});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewDialogIntervalRepetitionsConfigTitle, 4);
        sViewsWithIds.put(R.id.switchIntervalRepetitionsDialogUseTime, 5);
        sViewsWithIds.put(R.id.scrollViewIntervalRepetitionsConfigDialog, 6);
        sViewsWithIds.put(R.id.switchIntervalRepetitionsConfigDontRepeatFirst, 7);
    }

    public long dirtyFlags = -1;

    public IntervalRepetitionsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IntervalRepetitionsDialogBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot order differs from parameter order: the scroll view comes from slot 6, the
        // don't-repeat-first switch from 7, the use-time switch from 5 and the title from 4.
        super(bindingComponent, root_, ((NumberPickerBinding) bindings[2]),
                ((TimePickerBinding) bindings[3]), ((android.widget.ScrollView) bindings[6]),
                ((androidx.appcompat.widget.SwitchCompat) bindings[7]), ((androidx.appcompat.widget.SwitchCompat) bindings[5]),
                ((android.widget.TextView) bindings[4]));
        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests is passed up to this binding.
        if (this.intervalIterationsConfig != null) {
            setContainedBinding(this.intervalIterationsConfig);
        }
        if (this.intervalTimeConfig != null) {
            setContainedBinding(this.intervalTimeConfig);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = ((android.widget.FrameLayout) bindings[1]);
        this.mboundView1.setTag(null);
        root_.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.intervalIterationsConfig.executePendingBindings();
        this.intervalTimeConfig.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full invalidation and is kept apart from the two child-change bits,
            // 0x1 and 0x2.
            dirtyFlags = 0x4l;
        }
        intervalIterationsConfig.invalidateAll();
        intervalTimeConfig.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (intervalIterationsConfig.hasPendingBindings()) {
            return true;
        }
        if (intervalTimeConfig.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // local field 0 is the iterations config, local field 1 the time config
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onIntervalTimeConfigChanged(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onIntervalTimeConfigChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2l;
                return true;
            }
        }
        return false;
    }
}
