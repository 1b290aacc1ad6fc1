/*
 * Maps an interval phase layout into three slots, with the root LinearLayout at 0, the image at 1
 * and the name text at 2, then passes the two child views to the base class and registers itself
 * on the root view's dataBinding tag. Having no variables, it tracks one dirty bit that
 * invalidateAll sets before requesting a rebind and executeBindings clears.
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

public final class IntervalPhaseBindingImpl extends IntervalPhaseBinding {
    /**
     * This id-to-slot table is read by mapBindings, and the count of 3 passed in the public
     * constructor must stay one above the highest slot here, or the returned array is too short.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.imageViewIntervalPhase, 1);
        VIEW_IDS.put(R.id.textViewIntervalPhaseName, 2);
    }

    public long dirtyFlags = -1;

    public IntervalPhaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private IntervalPhaseBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, ((ImageView) bindings[1]), ((TextView) bindings[2]));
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
