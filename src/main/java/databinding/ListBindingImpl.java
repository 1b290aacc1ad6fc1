/*
 * Binds a layout whose only mapped view, slot 0 of a one-slot array, is cast to RecyclerView; with
 * no variables to bind, each pass just clears the dirty state that invalidateAll() sets.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ListBindingImpl extends app.databinding.RecyclerBinding {
    public long dirtyFlags = -1L;

    public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; there is nothing to bind, but hasPendingBindings() reports false
        // again afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
