/*
 * Binds an import screen's views to an ImportWorkoutViewModel. Three LiveData values set the
 * visibility of titleContainer and subtitleContainer and the text of importTitle. A click on
 * importButton posts a retry state back to the view model. setViewModel and LiveData changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. A full rebind from invalidateAll
 * also attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fentabex.intervaltimer.workoutimport.ImportState;
import com.fentabex.intervaltimer.workoutimport.ImportWorkoutViewModel;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import listeners.PositionClickListener;
import androidx.lifecycle.MutableLiveData;

public final class AboutItemBinding extends WorkoutImportBinding implements PositionClickListener.PositionClickCallback {
    /**
     * aboutIconContainer has no binding tag, so it is found by resource ID into slot 5, which the
     * constructor passes to the superclass as its FrameLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        final SparseIntArray viewIdValues = new SparseIntArray();
        VIEW_IDS = viewIdValues;
        viewIdValues.put(R.id.aboutIconContainer, 5);
    }
    // views
    public final FrameLayout rootContainer;
    public final LinearLayout titleContainer;
    public final ConstraintLayout subtitleContainer;
    // listeners
    public final PositionClickListener clickListener;
    /**
     * Dirty bits: 0x1 contentVisibility, 0x2 toastMessage, 0x4 progressVisibility, 0x8 viewModel, 0x10
     * full rebind.
     */
    public long mDirtyFlags = -1;
    public AboutItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots; every slot not listed in VIEW_IDS is filled from the binding tags on the
        // inflated views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private AboutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[5]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.importButton.setTag(null);
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.titleContainer = (LinearLayout) bindings[1];
        this.titleContainer.setTag(null);
        this.subtitleContainer = (ConstraintLayout) bindings[2];
        this.subtitleContainer.setTag(null);
        this.importTitle.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code holding only the root
        // view get this binding back.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in. 0x10 alone matches every mask in
            // executeBindings, so everything is rebound and the listener is attached.
            mDirtyFlags = 0x10L;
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
    public final void setViewModel(ImportWorkoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's property 24. Bit 0x8 alone rereads all three
        // LiveData values but skips the listener setup.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls: 0 is contentVisibility, 1
        // is toastMessage and 2 is progressVisibility. Only fieldId 0 sets a bit; returning true
        // asks for a rebind.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                return onChangeTitleText(fieldId);
            }
            case 2: {
                return onChangeSubtitleVisibility(fieldId);
            }
        }
        return false;
    }
    /**
     * Handles local field 1, the toastMessage LiveData: bit 0x2 makes the next pass reapply
     * importTitle's text.
     */
    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, the progressVisibility LiveData: bit 0x4 makes the next pass reapply
     * subtitleContainer's visibility.
     */
    public final boolean onChangeSubtitleVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleTextGetValue = null;
        ImportWorkoutViewModel viewModel = this.mViewModel;
        MutableLiveData<java.lang.Integer> viewModelTitleVisibility = null;
        int viewModelSubtitleVisibilityViewVISIBLEViewGONE = 0;
        MutableLiveData<java.lang.String> viewModelTitleText = null;
        java.lang.Integer viewModelSubtitleVisibilityGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelSubtitleVisibility = null;
        java.lang.Integer viewModelTitleVisibilityGetValue = null;
        // Each mask is a value's own bit plus 0x8 and 0x10. For example, setViewModel leaves 0x8,
        // which passes 0x19, 0x1a and 0x1c but fails the 0x10 test, so all three values are reread
        // and the listener is left alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.contentVisibility
                    viewModelTitleVisibility = (viewModel != null) ? viewModel.contentVisibility : null;
                    // Re-registering on each read moves the observer to the current view model's
                    // LiveData, or drops it when there is none, so later changes arrive as local
                    // field 0.
                    updateLiveDataRegistration(0, viewModelTitleVisibility);


                // A null value, from a missing view model or an empty LiveData, unboxes to 0,
                // which is View.VISIBLE.
                if (viewModelTitleVisibility != null) {
                    // read viewModel.contentVisibility.getValue()
                    viewModelTitleVisibilityGetValue = viewModelTitleVisibility.getValue();
                }
                // read safeUnbox(viewModel.contentVisibility.getValue())
                viewModelTitleVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelTitleVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.toastMessage
                    viewModelTitleText = (viewModel != null) ? viewModel.toastMessage : null;
                    updateLiveDataRegistration(1, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.toastMessage.getValue()
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.progressVisibility
                    viewModelSubtitleVisibility = (viewModel != null) ? viewModel.progressVisibility : null;
                    updateLiveDataRegistration(2, viewModelSubtitleVisibility);


                if (viewModelSubtitleVisibility != null) {
                    // read viewModel.progressVisibility.getValue()
                    viewModelSubtitleVisibilityGetValue = viewModelSubtitleVisibility.getValue();
                }
                // read safeUnbox(viewModel.progressVisibility.getValue())
                viewModelSubtitleVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelSubtitleVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener does not depend on the view model, so it is set only on a full rebind.
            this.importButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleContainer.setVisibility(viewModelTitleVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.subtitleContainer.setVisibility(viewModelSubtitleVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.importTitle, viewModelTitleTextGetValue);
        }
    }
    /**
     * The flag is not read. Without a view model the click does nothing; otherwise a Retry with a
     * null argument is set on importState on the main thread, where click callbacks run.
     */
    @Override
    public final void onPositionClick(int flag) {
        ImportWorkoutViewModel viewModel0 = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel0) != (null);

        if (viewModelJavaLangObjectNull) {
            ImportState.Retry event = new ImportState.Retry(null);
            viewModel0.importState.setValue(event);
        }
    }
}
