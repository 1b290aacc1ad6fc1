/*
 * Binds a plan list item whose layout includes a separate layout, bound through headerInclude.
 * This binding has no expressions of its own, so its dirty flags only record that a pass is due.
 * Invalidation, the pending check and execution are each forwarded to the included binding,
 * keeping the two in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class PlanItemBinding extends ExerciseHeaderBinding2 {
    /**
     * Nine slots. The LinearLayout in slot 1 hosts the included layout, whose binding fills slot 2
     * and reaches the superclass as headerInclude.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Slots 3 to 8 are plain views found by resource ID and passed to the superclass.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(1, new String[]{"layout_list_item_plan_icon_description"}, new int[]{2},
                new int[]{R.layout.layout_list_item_plan_icon_description});
        final SparseIntArray viewIdValues = new SparseIntArray();
        VIEW_IDS = viewIdValues;
        viewIdValues.put(R.id.planContentContainer, 3);
        viewIdValues.put(R.id.textViewPlanName, 4);
        viewIdValues.put(R.id.imageViewFavourite, 5);
        viewIdValues.put(R.id.planEditContainer, 6);
        viewIdValues.put(R.id.viewDividerPlanEdit, 7);
        viewIdValues.put(R.id.viewDividerPlanItem, 8);
    }
    public long mDirtyFlags = -1;
    public PlanItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    private PlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (ExerciseMetaBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        // the included layout reports to this binding as its container
        ViewDataBinding containedBinding = this.headerInclude;
        if (containedBinding != null) {
            // Registering the included binding as contained routes its rebind requests through
            // this binding.
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. Invalidating the included binding too makes the next
            // pass refresh both.
            mDirtyFlags = 0x2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because this binding's
        // execute is what runs it.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1 only on fieldId 0; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags can be cleared without being read because no view here depends on them;
            // the included binding's own pending work runs next.
            mDirtyFlags = 0;
        }
        headerInclude.executePendingBindings();
    }
}
