/*
 * Maps a sound list row into a four-slot array. The root frame sits at 0, and sViewsWithIds places
 * the title at 1, the remove image at 2 and the divider at 3. They are passed to the base class as
 * image, frame, title and divider. Nothing is bound, so the dirty flags only mark a pending
 * rebind, which executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class SoundItemBinding extends ListItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll() writes 1.
     */
    public long mDirtyFlags = -1;

    public SoundItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SoundItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[1]
                , (View) bindings[3]);
        // Clears the binding tag that mapBindings used to find the root frame.
        this.rootFrame.setTag((Object)null);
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
        // With no observable values tracked, field changes never request a rebind.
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
        sViewsWithIds.put(R.id.textViewSoundTitle, 1);
        sViewsWithIds.put(R.id.imageViewRemoveSound, 2);
        sViewsWithIds.put(R.id.viewDividerSound, 3);
    }
}
