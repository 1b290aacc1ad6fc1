/*
 * Binds a dialog layout whose FrameLayout in slot 1 hosts two included layouts, whose bindings
 * arrive in slots 2 and 3. The parent binds no values of its own. It forwards invalidation and
 * pending checks to the included bindings header and rest, and executeBindings clears its own
 * flags before running the header's pending bindings and then the rest's. onFieldChange sets a
 * dirty bit when an observed child reports field id 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class IterationsConfigDialogBinding extends SwitchScrollBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 8 is the slot count. setIncludes(1, ...) records that the view in slot 1 hosts two
        // included layouts, whose bindings go into slots 2 and 3 in the order of the name and
        // layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_iterations_config", "layout_time_config"},
            new int[] {2, 3},
            new int[] { fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.layout.layout_iterations_config,
            fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.layout.layout_time_config});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewDialogIterationsConfigTitle, 4);
        sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.dialogIterationsConfigSwitchContent, 5);
        sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.switchIterationsDialogUseTime, 6);
        sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.scrollViewIterationsConfigDialog, 7);
    }
    public final FrameLayout contentFrame2;

    public IterationsConfigDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IterationsConfigDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[5]
            , (NumberPickerBinding) bindings[2]
            , (TimePickerBinding) bindings[3]
            , (ScrollView) bindings[7]
            , (SwitchCompat) bindings[6]
            , (TextView) bindings[4]
            );
        // setContainedBinding links each included binding to this one, so a rebind that a child
        // requests is scheduled through this parent.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        if (this.rest != null) {
            setContainedBinding(this.rest);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentFrame2 = (FrameLayout) bindings[1];
        this.contentFrame2.setTag(null);
        root.setTag(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Invalidating the parent also invalidates both children, so the next pass redraws
                // the included layouts too.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        rest.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The dialog counts as pending while either included binding still has work, even when the
        // parent's own flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (rest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 reacts only to fieldId 0. Returning true tells the library to schedule
            // a rebind; returning false means the change is ignored.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeRestBlock(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x2 and returns true only when fieldId is 0; any other field id from local field 1
     * is ignored.
     */
    public final boolean onChangeRestBlock(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Header runs before rest; both run even when the parent's flags were already zero.
        executeBindingsOn(header);
        executeBindingsOn(rest);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): rest
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
