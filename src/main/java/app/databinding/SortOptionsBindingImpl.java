/*
 * Concrete binding for the sort options layout. It finds the root RadioGroup and four radio
 * buttons, passes the group to SortOptionsBinding and tags the root with itself. It binds no
 * values: invalidateAll marks a rebind, and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class SortOptionsBindingImpl extends SortOptionsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slots 1 to 4 hold, in order, the name-ascending, name-descending, duration-ascending and
        // duration-descending buttons; slot 0 is the root RadioGroup.
        sViewsWithIds.put(R.id.radioButtonSortByNameAscending, 1);
        sViewsWithIds.put(R.id.radioButtonSortByNameDescending, 2);
        sViewsWithIds.put(R.id.radioButtonSortByDurationAscending, 3);
        sViewsWithIds.put(R.id.radioButtonSortByDurationDescending, 4);
    }

    public SortOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SortOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioGroup) bindings[0]);
        this.mDirtyFlags = -1L;
        // The radio buttons are only type-checked, not kept in fields
        RadioButton radioButton = (RadioButton) bindings[3];
        // The local names do not follow slot order: radioButton reads slot 3 and radioButton2 slot
        // 4, while radioButton3 and radioButton4 read slots 1 and 2.
        RadioButton radioButton2 = (RadioButton) bindings[4];
        RadioButton radioButton3 = (RadioButton) bindings[1];
        RadioButton radioButton4 = (RadioButton) bindings[2];
        // sortGroup is the root at slot 0, so this clears the root's layout tag.
        this.sortGroup.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object obj, int observableId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
