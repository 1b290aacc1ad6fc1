/*
 * Concrete binding for an exercise list item: it finds the item's views in the inflated layout,
 * hands them to ExerciseItemBinding2, and adopts the included icon-description binding as its
 * child. mDirtyFlags records pending work, where bit 1 (value 2) means rebind everything and bit 0
 * (value 1) means the included binding reported a change. executeBindings clears the flags and
 * runs the child's bindings, because the item binds no values of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ExerciseItemBindingImpl extends ExerciseItemBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 3 to 11, in the bindings array; slots 0 and 1 and the
     * included binding at slot 2 are found without this table.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every read and write in this class happens inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view at slot 1 holds one included layout whose binding is stored at slot 2; the
        // table is sized for the same 12 slots that mapBindings fills.
        sIncludes.setIncludes(1, new String[]{"layout_list_item_exercise_icon_description"}, new int[]{2}, new int[]{R.layout.layout_list_item_exercise_icon_description});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exerciseContainerDividerTop, 3);
        sViewsWithIds.put(R.id.exerciseHeaderContainer, 4);
        sViewsWithIds.put(R.id.tvExerciseSelectionCount, 5);
        sViewsWithIds.put(R.id.tvExerciseHeader, 6);
        sViewsWithIds.put(R.id.exerciseInfoButton, 7);
        sViewsWithIds.put(R.id.ivInfoButtonDropDown, 8);
        sViewsWithIds.put(R.id.exerciseInfoContainer, 9);
        sViewsWithIds.put(R.id.ivExerciseEditButton, 10);
        sViewsWithIds.put(R.id.exerciseInfoContainerDividerBottom, 11);
    }

    public ExerciseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ExerciseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout still matches the index tables, so a view moved to another
        // slot makes construction fail with a ClassCastException.
        super(bindingComponent, root, (View) bindings[3], (FrameLayout) bindings[4], (FrameLayout) bindings[7], (LinearLayout) bindings[9], (View) bindings[11], (FrameLayout) bindings[10], (ImageView) bindings[8], (ExerciseDetailBinding) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        // Registers this binding as the container of the included layout
        ViewDataBinding binding = this.iconDescription;
        // Setting this binding as the container routes the included binding's rebind requests
        // through this one.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding on the root return
        // this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released: pending work in the child counts as pending for the
        // item too.
        if (this.iconDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits, including the -1 set in the constructor.
            this.mDirtyFlags = 2L;
        }
        this.iconDescription.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding; any other id returns false and requests
                // no rebind.
                return onChangeIconDescription((ExerciseDetailBinding) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIconDescription(ExerciseDetailBinding iconDescription, int fieldId) {
        // Only property id 0 marks the item dirty: starting from flags 0 it leaves flags at 1 and
        // returns true so a rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.iconDescription);
    }
}
