/*
 * Maps a legend row layout into five slots, hands the four child views to the base class, then
 * tags the root view with this binding so it can be looked up from the view. Without variables,
 * its binding state is one dirty bit that invalidateAll sets before a rebind request and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class LegendItemBindingImpl extends LegendItemBinding {
    /**
     * Slot 0 is the root LinearLayout and the other four slots follow this table, which is why the
     * public constructor asks mapBindings for 5 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.imageViewLegendItemIndicator, 1);
        VIEW_IDS.put(R.id.textViewChartLegendTitle, 2);
        VIEW_IDS.put(R.id.textViewChartLegendItemContent, 3);
        VIEW_IDS.put(R.id.viewDividerSimpleListItem, 4);
    }

    public long dirtyFlags = -1;

    public LegendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private LegendItemBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The title sits in slot 2 and the content in slot 3, so slot 3 is passed first to match
        // the base constructor's content-then-title order.
        super(bindingComponent, root_, ((ImageView) bindings[1]), ((TextView) bindings[3]),
                ((TextView) bindings[2]), ((View) bindings[4]));
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root_.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
