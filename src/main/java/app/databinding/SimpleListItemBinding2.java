/*
 * Maps a list item with a title, a content text and a divider. sViewsWithIds puts them at indexes
 * 1, 2 and 3 of a four-slot array, with the root layout at 0. The constructor passes them in the
 * content, title, divider order that its base class expects. Nothing is bound, so invalidateAll()
 * sets the dirty flags to 1 and executeBindings() only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class SimpleListItemBinding2 extends AttributionItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll() writes 1.
     */
    public long mDirtyFlags = -1;

    public SimpleListItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SimpleListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[3]);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root layout.
        rootLayout.setTag((Object)null);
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
        // No observable values are tracked, so no field change requests a rebind.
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
        sViewsWithIds.put(R.id.textViewAttributionItemTitle, 1);
        sViewsWithIds.put(R.id.textViewAttributionItemContent, 2);
        sViewsWithIds.put(R.id.viewDividerSimpleListItem, 3);
    }
}
