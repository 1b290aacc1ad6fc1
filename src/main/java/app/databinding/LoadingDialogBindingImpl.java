/*
 * Binds a loading dialog layout with one message TextView: mapBindings fills a two-slot array with
 * the root LinearLayout at slot 0 and the text at slot 1. The constructor passes the text view to
 * the superclass. No variables or fields are observed, so onFieldChange always returns false.
 * mDirtyFlags only moves between 1, set by invalidateAll, and 0, set by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class LoadingDialogBindingImpl extends TextOnlyBinding
{
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The message view's resource id is mapped to slot 1.
        sparseIntArray.put(R.id.dialogLoadingMessage, 1);
    }

    public LoadingDialogBindingImpl(DataBindingComponent dataBindingComponent, View view)
    {
        // Passes null for included layouts because there are none.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LoadingDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, (TextView) bindings[1]);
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
            // Holds at 1 until executeBindings runs, so hasPendingBindings stays true meanwhile.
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
