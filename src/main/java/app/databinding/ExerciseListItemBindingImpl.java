/*
 * Binds an exercise list row whose views mapBindings locates into an eleven-slot array, with one
 * nested binding for the icon and description layout. The constructor passes the views to the
 * superclass, registers the nested binding as contained and calls invalidateAll. mDirtyFlags is
 * set to 2 by invalidateAll, gains 1 when the nested binding reports field id 0, and is cleared by
 * executeBindings before the nested binding runs.
 */
package app.databinding;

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

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ExerciseListItemBindingImpl extends RadioItemBinding2
{
    /**
     * The view at slot 1 contains the included icon and description layout, whose binding
     * mapBindings places in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Plain views found by resource id take slots 3 through 10.
     */
    public static final SparseIntArray viewIds;
    /**
     * Outside the constructor, this is accessed only inside synchronized (this) blocks.
     */
    public long mDirtyFlags;

    static
    {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[]{"layout_list_item_exercise_icon_description"},
                new int[]{2},
                new int[]{fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.layout.layout_list_item_exercise_icon_description});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.exerciseContentContainer, 3);
        viewIds.put(R.id.radioButtonExerciseSelect, 4);
        viewIds.put(R.id.textViewExerciseName, 5);
        viewIds.put(R.id.textViewExerciseContent, 6);
        viewIds.put(R.id.imageViewFavourite, 7);
        viewIds.put(R.id.exerciseEditContainer, 8);
        viewIds.put(R.id.viewDividerExerciseEdit, 9);
        viewIds.put(R.id.viewDividerExerciseItem, 10);
    }

    public ExerciseListItemBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private ExerciseListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Each cast must match the view type actually at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, view, (LinearLayout) bindings[3], (FrameLayout) bindings[8], (ImageView) bindings[7], (ExerciseDetailBinding) bindings[2], (RadioButton) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (View) bindings[9], (View) bindings[10]);
        this.mDirtyFlags = -1L;
        ViewDataBinding infoBinding = this.includeInfo;
        if (infoBinding != null)
        {
            // Makes the nested binding route its rebind requests through this row binding.
            setContainedBinding(infoBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Cleared under the lock before the nested binding executes, so a change arriving
            // meanwhile sets a new bit instead of being lost.
            this.mDirtyFlags = 0L;
        }
        this.includeInfo.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2)
    {
        // Only local field 0, the nested info binding, is observed; with field id 0, flags of 2
        // become 3.
        if (i != 0)
        {
            return false;
        }
        ExerciseDetailBinding exerciseDetailBinding = (ExerciseDetailBinding) obj;
        if (i2 == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Reports pending work if either its own bits are set or the nested binding has
            // pending work.
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (this.includeInfo.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Plain assignment drops any earlier bits, leaving exactly 2.
            this.mDirtyFlags = 2L;
        }
        this.includeInfo.invalidateAll();
        requestRebind();
    }
}
