/*
 * Binds a layout holding one number picker: mapBindings fills a two-slot array with the root
 * LinearLayout at slot 0 and the picker at slot 1, and the constructor passes the picker to the
 * superclass. There are no includes or observed fields, so onFieldChange always returns false.
 * Within this class, mDirtyFlags is only set to 1 by invalidateAll and reset to 0 by
 * executeBindings, which binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class IterationsPickerBindingImpl extends NumberPickerBinding
{
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The picker's resource id is mapped to slot 1.
        sparseIntArray.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.numberPickerIterations, 1);
    }

    public IterationsPickerBindingImpl(DataBindingComponent dataBindingComponent, View view)
    {
        // Passes null for included layouts because this layout has none.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private IterationsPickerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, (NumberPicker) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup from the view.
        view.setTag(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.dataBinding, this);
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
            // Stays 1 until the next executeBindings, so hasPendingBindings reports true until
            // then.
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
