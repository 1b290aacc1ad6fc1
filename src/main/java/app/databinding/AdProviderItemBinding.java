/*
 * Holds the views of an ad-provider list item. mapBindings fills a three-slot array from the
 * inflated root, and sViewsWithIds places the name text at index 1 and the divider at index 2. The
 * constructor hands the root frame and the divider to the superclass. Nothing is bound, so the
 * dirty flags only record that a rebind is pending: invalidateAll() sets them and
 * executeBindings() clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Binding for an item with no bound values, so executeBindings() only clears the flags.
 */
public final class AdProviderItemBinding extends ContainerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports true even before the
     * constructor's invalidateAll() replaces it with 1.
     */
    public long mDirtyFlags = -1;

    public AdProviderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdProviderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[0]
                , (View) bindings[2]);
        // Clears the binding tag that mapBindings used to find the root frame.
        this.containerLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.textViewAdProviderName, 1);
        sViewsWithIds.put(R.id.viewDividerAdProviderListItem, 2);
    }
}
