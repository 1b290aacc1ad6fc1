/*
 * Finds six item views by id under a LinearLayout root, hands them to the ImageTextBinding
 * constructor and registers itself on the root. It binds no expressions: its dirty flags only
 * record that a rebind was requested, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.DataBindingComponent;

public final class CustomIntervalItemBinding extends ImageTextBinding {

    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 holds the root,
     * so these ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDividerCustomIntervalItemTop, 1);
        sViewsWithIds.put(R.id.textViewCustomIntervalName, 2);
        sViewsWithIds.put(R.id.imageViewCustomIntervalPhase, 3);
        sViewsWithIds.put(R.id.textViewCustomIntervalTime, 4);
        sViewsWithIds.put(R.id.imageViewCustomIntervalReorder, 5);
        sViewsWithIds.put(R.id.viewDividerCustomIntervalItemBottom, 6);
    }

    public CustomIntervalItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 7-slot array, one slot per mapped
        // view plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CustomIntervalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order; for example, slot 3
        // (the phase image) goes second.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[6]
            , (View) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
