/*
 * Maps the time repetitions dialog into nine slots, placing the time picker layout inside the
 * FrameLayout at slot 1 and the iterations picker inside the one at slot 2, then attaches both
 * nested bindings as children. invalidateAll marks this binding and both children dirty before
 * requesting a rebind, executeBindings clears its own flags and runs each child's binding pass,
 * and hasPendingBindings is true if any of the three has work pending. Changes to a child set its
 * own bit, 0x1 for iterations and 0x2 for time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class TimeRepetitionsDialogBindingImpl extends TimeRepetitionsDialogBinding {
    // views
    public final android.widget.FrameLayout mboundView1;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots: 0 is the root LinearLayout, 1 and 2 are FrameLayouts hosting
        // includes, 3 is the time layout, 4 is the iterations layout, and 5 to 8 are the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_time_config"},
                new int[]{3},
                new int[]{R.layout.layout_time_config});
        // A second include call is needed because the iterations layout sits in a different
        // parent, slot 2, from the time layout in slot 1.
        sIncludes.setIncludes(2, new String[]{"layout_iterations_config"},
                new int[]{4},
                new int[]{R.layout.layout_iterations_config});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewDialogTimeRepetitionsConfigTitle, 5);
        sViewsWithIds.put(R.id.dialogTimeRepetitionsSwitchContent, 6);
        sViewsWithIds.put(R.id.switchTimeRepetitionsDialogUseRepetitions, 7);
        sViewsWithIds.put(R.id.scrollViewTimeRepetitionsConfigDialog, 8);
    }

    public long dirtyFlags = -1;

    public TimeRepetitionsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TimeRepetitionsDialogBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot 6, the switch content view, becomes containerLayout and slot 2, the include host,
        // becomes contentLayout, so the two FrameLayout fields do not follow slot order.
        super(bindingComponent, root_, ((android.widget.FrameLayout) bindings[6]),
                ((NumberPickerBinding) bindings[4]), ((TimePickerBinding) bindings[3]),
                ((android.widget.ScrollView) bindings[8]), ((androidx.appcompat.widget.SwitchCompat) bindings[7]),
                ((android.widget.TextView) bindings[5]), ((android.widget.FrameLayout) bindings[2]));
        if (this.iterationsConfig != null) {
            setContainedBinding(this.iterationsConfig);
        }
        if (this.timeConfig != null) {
            setContainedBinding(this.timeConfig);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = ((android.widget.FrameLayout) bindings[1]);
        this.mboundView1.setTag(null);
        // Slot 2 has its tag cleared like slots 0 and 1, but here it is reached through the
        // inherited contentLayout field rather than a local one.
        this.contentLayout.setTag(null);
        root_.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.timeConfig);
        executeBindingsOn(this.iterationsConfig);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4l;
        }
        timeConfig.invalidateAll();
        iterationsConfig.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (timeConfig.hasPendingBindings()) {
            return true;
        }
        if (iterationsConfig.hasPendingBindings()) {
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
            return onTimeConfigChanged(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onTimeConfigChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2l;
                return true;
            }
        }
        return false;
    }
}
