/*
 * Builds the color theme selection binding by mapping the inflated layout's views into a slot
 * array, handing the RecyclerView to the base class and tagging the root view with this binding.
 * With no variables, its rebind cycle only sets and clears one dirty bit: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ColorThemeSelectionBindingImpl extends ColorThemeSelectionBinding {

    /**
     * Maps the RecyclerView's id to binding slot 1, while slot 0 holds the root LinearLayout,
     * which is why two slots are requested from mapBindings.
     */
    public static final SparseIntArray idViewMap;
    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.recyclerViewColorThemeSelection, 1);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to bit 0x1.
     */
    public long dirtyFlags = -1;

    public ColorThemeSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idViewMap));
    }

    private ColorThemeSelectionBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, ((RecyclerView) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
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
