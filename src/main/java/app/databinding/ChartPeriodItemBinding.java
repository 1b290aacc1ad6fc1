/*
 * Fills a three-slot view array from a chart period row, where sViewsWithIds puts the title at
 * index 1 and the subtitle at index 2. Both go to the base class in its subtitle-first order.
 * Nothing is bound, so the dirty flags only track whether a rebind is pending: invalidateAll()
 * sets 1 and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ChartPeriodItemBinding extends ChartPeriodBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll() writes 1, so a new binding reports
     * pending work until it is executed.
     */
    public long mDirtyFlags = -1;

    public ChartPeriodItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChartPeriodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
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
        sViewsWithIds.put(R.id.textViewChartPeriodTitle, 1);
        sViewsWithIds.put(R.id.textViewChartPeriodSubtitle, 2);
    }
}
