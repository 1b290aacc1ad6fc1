/*
 * Maps a scroll view layout in which sViewsWithIds places eight inner views, from the picker and
 * color panels to a code field and a copy image, at indexes 1 to 8 of a nine-slot array. Only the
 * root scroll view at index 0 reaches the base class. Nothing is bound, so invalidateAll() sets
 * the flags to 1, executeBindings() clears them and hasPendingBindings() just tests for a nonzero
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ColorPickerBinding2 extends ScrollViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll() writes 1.
     */
    public long mDirtyFlags = -1;

    public ColorPickerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ColorPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ScrollView) bindings[0]);
        // Clears the binding tag that mapBindings used to find the root.
        this.scrollView.setTag((Object)null);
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
        // No observable values are tracked, so field changes never trigger a rebind.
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
        sViewsWithIds.put(R.id.colorpickerview__color_picker_view, 1);
        sViewsWithIds.put(R.id.timeConfigLayout, 2);
        sViewsWithIds.put(R.id.imageViewColorPicker, 3);
        sViewsWithIds.put(R.id.linearLayoutColorPickerResult, 4);
        sViewsWithIds.put(R.id.colorpickerview__color_panel_old, 5);
        sViewsWithIds.put(R.id.colorpickerview__color_panel_new, 6);
        sViewsWithIds.put(R.id.editTextColorCode, 7);
        sViewsWithIds.put(R.id.imageViewCopyColorCode, 8);
    }
}
