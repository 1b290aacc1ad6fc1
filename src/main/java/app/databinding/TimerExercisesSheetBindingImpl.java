/*
 * Binds a bottom sheet layout holding one BottomSheetListView: mapBindings fills a two-slot array
 * with the root LinearLayout at slot 0 and the list at slot 1, which goes to the superclass.
 * Nothing is observed, so onFieldChange always returns false. mDirtyFlags only alternates between
 * 1, after invalidateAll, and 0, after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentabex.intervaltimer.base.widget.BottomSheetListView;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class TimerExercisesSheetBindingImpl extends BottomSheetListBinding
{
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The list view's resource id is mapped to slot 1.
        sparseIntArray.put(R.id.lvTimerExercises, 1);
    }

    public TimerExercisesSheetBindingImpl(DataBindingComponent dataBindingComponent, View view)
    {
        // Passes null for included layouts because this layout includes none.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private TimerExercisesSheetBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, (BottomSheetListView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Remains 1 until executeBindings resets it, which keeps hasPendingBindings true.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2)
    {
        return false;
    }
}
