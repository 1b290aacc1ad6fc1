/*
 * Maps a four-slot view array with the root constraint layout at 0, while sViewsWithIds puts the
 * fragment container at 1, the divider at 2 and the bottom navigation view at 3. The constructor
 * passes them to the base class divider first, then the root, the container and the navigation
 * view. Nothing is bound, so the dirty flags only mark a pending rebind: invalidateAll() sets 1
 * and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class MainBottomNavBinding extends MainNavBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll() writes 1.
     */
    public long mDirtyFlags = -1;

    public MainBottomNavBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MainBottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (BottomNavigationView) bindings[3]);
        // Clears the binding tag that mapBindings used to find the root layout.
        this.contentLayout.setTag((Object)null);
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
        sViewsWithIds.put(R.id.menuFragmentContainer, 1);
        sViewsWithIds.put(R.id.bottomNavigationDivider, 2);
        sViewsWithIds.put(R.id.navigation, 3);
    }
}
