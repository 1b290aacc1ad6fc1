package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import app.planlist.PlanListViewModel;

/**
 * Bits: 0x1 placeholder LiveData, 0x2 a new planItem, 0x4 initial bind.
 */
public final class PlanListBindingImpl extends PlanListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout planContainer;
    public final LinearLayout planLayout;

    static {
        viewIds.put(R.id.recyclerViewPlans, 2);
    }

    public PlanListBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Slot 0 is the root frame, 1 the placeholder layout, 2 the list.
        final Object[] initialValues = q(bindingComponent, view, 3, null, viewIds);
        super(bindingComponent, view, (RecyclerView) initialValues[2]);
        this.planContainer = (FrameLayout) initialValues[0];
        this.planContainer.setTag((Object) null);
        this.planLayout = (LinearLayout) initialValues[1];
        this.planLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        o();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer placeholderVisibilityVMValue = null;
        PlanListViewModel planItem = this.planItem;
        int placeholderVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0L) {
            {
                androidx.lifecycle.v_2<Integer> placeholderVisibilityVM = null;
                if (planItem != null) {
                    placeholderVisibilityVM = planItem.placeholderVisibility;
                }
                // Observing in slot 0 ties this LiveData to case 0 in r; passing null stops the
                // earlier observation.
                y(0, placeholderVisibilityVM);
                if (placeholderVisibilityVM != null) {
                    placeholderVisibilityVMValue = placeholderVisibilityVM.d();
                }
                // A missing model or value makes the placeholder VISIBLE (0).
                placeholderVisibility = ViewDataBinding.v(placeholderVisibilityVMValue);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.planLayout.setVisibility(placeholderVisibility);
        }
    }

    @Override
    public final boolean r(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.v_2 placeholderVisibility = (androidx.lifecycle.v_2) object;
                // Only fieldId 0 (a whole-value change) marks bit 0x1.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void o() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        t();
    }

    @Override
    public final void setPlanItem(PlanListViewModel planItem) {
        this.planItem = planItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 24 is the field id announced for planItem.
        d(24);
        t();
    }

}
