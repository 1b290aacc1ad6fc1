/*
 * Binds a plan list row whose layout includes a second binding, itemBinding. This binding has no
 * variables of its own; its executeBindings(), hasPendingBindings() and invalidateAll() each
 * forward to the included binding as well, so the row and its included part are bound together.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ExerciseMetaBinding;
import app.databinding.RadioItemBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class PlanListItemBindingImpl extends RadioItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Declares that the view in slot 1 includes layout_list_item_plan_icon_description, whose
        // binding goes into slot 2 of the 12-slot array; the constructor casts that slot to
        // ExerciseMetaBinding.
        sIncludes.setIncludes(1, new String[]{"layout_list_item_plan_icon_description"}, new int[]{2},
                new int[]{R.layout.layout_list_item_plan_icon_description});
        // Plain views found by ID take slots 3 to 11; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planContentContainer, 3);
        sViewsWithIds.put(R.id.radioButtonPlanSelect, 4);
        sViewsWithIds.put(R.id.textViewPlanName, 5);
        sViewsWithIds.put(R.id.textViewPlanContentExercises, 6);
        sViewsWithIds.put(R.id.textViewPlanContent, 7);
        sViewsWithIds.put(R.id.imageViewFavourite, 8);
        sViewsWithIds.put(R.id.planEditContainer, 9);
        sViewsWithIds.put(R.id.viewDividerPlanEdit, 10);
        sViewsWithIds.put(R.id.viewDividerPlanItem, 11);
    }

    public PlanListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PlanListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[8], (ExerciseMetaBinding) bindings[2],
                (LinearLayout) bindings[3], (FrameLayout) bindings[9], (RadioButton) bindings[4],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (View) bindings[10],
                (View) bindings[11]);
        // Registers the included binding as contained in this one, so it shares this binding's
        // lifecycle owner.
        ViewDataBinding binding = itemBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The included binding is run in the same pass, after this binding's flags are cleared.
        itemBinding.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local slot 0 is handled; with field id 0 it sets bit 0 and returns true so a rebind
        // follows.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports work pending in the included binding, so a row counts as pending until both
        // parts are bound.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit, invalidates the included binding too, then schedules one
            // pass for this binding.
            dirtyFlags = 2L;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }
}
