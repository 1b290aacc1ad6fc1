/*
 * Shows or hides the plan list's placeholder layout from the view model's placeholderVisibility
 * LiveData. Setting the model or a LiveData change marks a dirty bit and requests a rebind;
 * executeBindings then re-registers the observer on the current LiveData and applies its value to
 * planLayout. Bits: 0x1 LiveData value changed, 0x2 model replaced, 0x4 full refresh.
 */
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
import androidx.lifecycle.MutableLiveData;

public final class PlanListBindingImpl extends PlanListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout planContainer;
    public final LinearLayout planLayout;

    static {
        // Only the RecyclerView is found by id, at slot 2; slots 0 and 1, the root FrameLayout and
        // planLayout, are found by tag.
        viewIds.put(R.id.recyclerViewPlans, 2);
    }

    public PlanListBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private PlanListBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] initialValues) {
        super(bindingComponent, view, (RecyclerView) initialValues[2]);
        this.planContainer = (FrameLayout) initialValues[0];
        this.planContainer.setTag((Object) null);
        this.planLayout = (LinearLayout) initialValues[1];
        this.planLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under one lock keeps a bit that another thread sets meanwhile
            // from being lost; that bit is handled in the next pass.
            this.dirtyFlags = 0L;
        }
        Integer placeholderVisibilityVMValue = null;
        PlanListViewModel planItem = this.planItem;
        int placeholderVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0L) {
            {
                MutableLiveData<Integer> placeholderVisibilityVM = null;
                if (planItem != null) {
                    placeholderVisibilityVM = planItem.placeholderVisibility;
                }
                // Points local field 0 at the current LiveData, replacing any earlier one; a null
                // model passes null, which drops the registration. LiveData updates arrive only
                // while a lifecycle owner is set.
                updateLiveDataRegistration(0, placeholderVisibilityVM);
                if (placeholderVisibilityVM != null) {
                    placeholderVisibilityVMValue = placeholderVisibilityVM.getValue();
                }
                // A null model or null value unboxes to 0, which is View.VISIBLE, so the
                // placeholder shows by default; a value of 8 (View.GONE) hides it.
                placeholderVisibility = ViewDataBinding.safeUnbox(placeholderVisibilityVMValue);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.planLayout.setVisibility(placeholderVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData placeholderVisibility = (MutableLiveData) object;
                // fieldId 0 is a change of the whole LiveData value; any other id is ignored.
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setPlanItem(PlanListViewModel planItem) {
        this.planItem = planItem;
        synchronized (this) {
            // Example: flags of 0 become 0x2, and since 0x2 & 0x7 is nonzero the next pass rereads
            // the LiveData of the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

}
