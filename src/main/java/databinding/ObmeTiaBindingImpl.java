/*
 * Binds a spinner to a view model in both directions. executeBindings() reads the view model's
 * selectedOption LiveData, observes it and moves the spinner to its value. The spinner's
 * item-selected events flow back through two listeners: spinnerSelectionAttrChanged writes the
 * position into selectedOption, and itemSelectedCallback, through onIndexedChange(), stores a
 * matching singlePrepare value on the view model's settings. setViewModel() and LiveData changes
 * set dirty bits that the next pass takes under the lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import app.databinding.SpinnerScrollBinding;
import androidx.lifecycle.MutableLiveData;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import app.obmetia.ObmeTiaItem;
import app.obmetia.ObmeTiaViewModel;
import kotlin.NoWhenBranchMatchedException;
import listeners.ForwardingPositionListener;

public final class ObmeTiaBindingImpl extends SpinnerScrollBinding implements ForwardingPositionListener.IndexedCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the spinner's selected position back into the view model.
    public final InverseBindingListener spinnerSelectionAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SpinnerScrollBinding binding = ObmeTiaBindingImpl.this;
            // The position is read straight from the spinner, so the LiveData ends up holding what
            // the user picked; a null view model or LiveData drops the change.
            int selectedItemPosition = binding.spinner.getSelectedItemPosition();
            ObmeTiaViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> selection = viewModel.selectedOption;
                if (selection != null) {
                    selection.setValue(selectedItemPosition);
                }
            }
        }
    };

    // Bit 0: selection LiveData, bit 1: view model, bit 2: full rebind.
    public long dirtyFlags = -1L;
    /**
     * Built in the constructor with this binding and source id 1; executeBindings() installs it as
     * the spinner's item-selected listener.
     */
    public final ForwardingPositionListener itemSelectedCallback;

    static {
        // Views found by ID take slots 2 to 5 of the 6-slot array; slot 0 is the root LinearLayout
        // and slot 1 the spinner.
        sViewsWithIds.put(R.id.svObmeTia, 2);
        sViewsWithIds.put(R.id.planSettingSinglePrepareContainer, 3);
        sViewsWithIds.put(R.id.textViewPlanSettingSinglePrepare, 4);
        sViewsWithIds.put(R.id.textViewPlanSettingSinglePrepareDescription, 5);
    }

    public ObmeTiaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ObmeTiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatSpinner) bindings[1], (ScrollView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        spinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must exist before the first pass, which hands it to the spinner because invalidateAll()
        // sets bit 2.
        itemSelectedCallback = new ForwardingPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onIndexedChange(int sourceId, int position) {
        ObmeTiaViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            ObmeTiaItem settings = viewModel.settings;
            // The array turns positions 0, 1, 2 into 1, 2, 3, and subtracting 1 gives back 0, 1,
            // 2; for example, position 1 yields option 1 and singlePrepare TRUE. A position
            // outside 0 to 2 throws ArrayIndexOutOfBoundsException here.
            int option = new int[]{1, 2, 3}[position] - 1;
            Boolean singlePrepare;
            // Option 0 maps to null, option 1 to TRUE and option 2 to FALSE. Any other ordinal
            // throws NoWhenBranchMatchedException.
            if (option != 0) {
                if (option != 1) {
                    if (option != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    singlePrepare = Boolean.FALSE;
                } else {
                    singlePrepare = Boolean.TRUE;
                }
            } else {
                singlePrepare = null;
            }
            settings.singlePrepare = singlePrepare;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObmeTiaViewModel viewModel = this.mViewModel;
        int selection = 0;
        // Mask 7 covers all three bits, since any of them can change which LiveData is current or
        // what it holds.
        long selectionChanged = 7L & dirtyFlags;
        if (selectionChanged != 0L) {
            MutableLiveData<Integer> selectionData;
            if (viewModel != null) {
                selectionData = viewModel.selectedOption;
            } else {
                selectionData = null;
            }
            // Observes the LiveData in local slot 0, or drops the observer when it is null. onFieldChange()
            // then receives its change events.
            updateLiveDataRegistration(0, selectionData);
            // A null LiveData or null value unboxes to 0, so the spinner falls back to its first
            // item.
            selection = ViewDataBinding.safeUnbox(selectionData != null ? selectionData.getValue() : null);
        }
        if (selectionChanged != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(spinner, selection);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind, not on
        // every selection change.
        if ((dirtyFlags & 4L) != 0L) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(spinner, itemSelectedCallback, null,
                    spinnerSelectionAttrChanged);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the selection LiveData registered in executeBindings(), is handled; field
        // id 0 sets bit 0, and the true result lets the library schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(ObmeTiaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass drop the old view model's LiveData and observe the new
            // one's.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
}
