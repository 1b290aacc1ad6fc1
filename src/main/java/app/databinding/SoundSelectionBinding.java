/*
 * Binds the sound selection screen to a NotificationViewModel: a progress bar follows
 * loadingVisibility, a switch follows isSoundAutoplay and isSoundEnabled, and the title text and
 * switch pass user actions back to the view model. executeBindings reads three LiveData values and
 * registers them as local fields 0 to 2. Their later changes come back through onFieldChange,
 * which sets a dirty bit so that a rebind follows. Switch changes flow the other way through
 * toggleListener and switchCheckedListener, which are attached only on the full pass that
 * invalidateAll requests from the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import listeners.CheckedPositionListener;
import listeners.PositionClickListener;
import soundselection.NotificationViewModel;
import soundselection.SoundSelectionEvent;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

@SuppressWarnings("deprecation")
public final class SoundSelectionBinding extends SwitchListBinding implements PositionClickListener.PositionClickCallback, CheckedPositionListener.CheckedCallback {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The RecyclerView is found by id into slot 4, and slots 0 to 3 come from binding tags.
    viewIdMap.put(R.id.recyclerViewSoundSelection, 4);
  }

  /** Writes the switch state back into the view model. */
  public final InverseBindingListener
      switchCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the switch after it has changed and stores the value in isSoundAutoplay;
                // with no view model or no LiveData the change is dropped. setValue must run on
                // the main thread, which is where view callbacks arrive.
                boolean localIsCheckedSwitchToggle = switchToggle.isChecked();
                NotificationViewModel viewModel = SoundSelectionBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> viewModelIsSoundAutoplay = viewModel.isSoundAutoplay;
                    if (viewModelIsSoundAutoplay != null) {
                        viewModelIsSoundAutoplay.setValue(localIsCheckedSwitchToggle);
                    }
                }
            }
        };

  /**
   * Bits: 0x1 loadingVisibility, 0x2 isSoundEnabled, 0x4 isSoundAutoplay, 0x8 a new view model,
   * 0x10 the full pass from invalidateAll.
   */
  public long dirtyFlags = -1;

  public SoundSelectionBinding(DataBindingComponent bindingComponent, View root) {
    // The array has five slots: root, title text, switch, progress bar and RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private SoundSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (RecyclerView) bindings[4],
        (SwitchCompat) bindings[2],
        (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    this.switchToggle.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Both listeners are built with this binding as callback and ids 1 and 2. They are created
    // before invalidateAll so that they exist when the full pass attaches them.
    clickListener = new PositionClickListener(this, 1);
    toggleListener = new CheckedPositionListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void onPositionClick(int localField) {
    NotificationViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.events.setValue(SoundSelectionEvent.OpenFile.INSTANCE);
    }
  }

  @Override
  public final void onItemChecked(int localField, boolean checked) {
    NotificationViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.setSoundEnabled(checked);
    }
  }

  @Override
  public final void executeBindings() {
    // The snapshot and clear share one lock with the setters and field callbacks that OR bits in,
    // so no bit set during the pass is lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NotificationViewModel viewModel = this.viewModel;
    int loadingVisibility = 0;
    boolean soundEnabled = false;
    Boolean soundAutoplay = null;

    // 0x1f covers every bit, and each inner check pairs one LiveData bit with the view model bit
    // 0x8 and the full-pass bit 0x10. Example: a change to isSoundEnabled sets only 0x2, so only
    // the second block runs and only setEnabled is applied.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        MutableLiveData<Integer> viewModelLoadingVisibility = null;
        if (viewModel != null) {
          viewModelLoadingVisibility = viewModel.loadingVisibility;
        }
        // updateLiveDataRegistration(0, …) moves observation of field 0 to the current value, so later changes reach onFieldChange()
        // with localFieldId 0.
        updateLiveDataRegistration(0, viewModelLoadingVisibility);
        // safeUnbox gives 0 for a missing or null value, so with no view model the progress bar
        // gets visibility 0, which is View.VISIBLE.
        loadingVisibility = ViewDataBinding.safeUnbox(viewModelLoadingVisibility != null ? viewModelLoadingVisibility.getValue() : null);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        MutableLiveData<Boolean> viewModelIsSoundEnabled = null;
        if (viewModel != null) {
          viewModelIsSoundEnabled = viewModel.isSoundEnabled;
        }
        updateLiveDataRegistration(1, viewModelIsSoundEnabled);
        // A missing or null value unboxes to false, which disables the switch.
        soundEnabled = ViewDataBinding.safeUnbox(viewModelIsSoundEnabled != null ? viewModelIsSoundEnabled.getValue() : null);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        MutableLiveData<Boolean> viewModelIsSoundAutoplay = null;
        if (viewModel != null) {
          viewModelIsSoundAutoplay = viewModel.isSoundAutoplay;
        }
        updateLiveDataRegistration(2, viewModelIsSoundAutoplay);
        // soundAutoplay stays null when the view model, the LiveData or its value is absent, and
        // it is passed to setSwitchChecked as null.
        if (viewModelIsSoundAutoplay != null) {
          soundAutoplay = viewModelIsSoundAutoplay.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.progressBar.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      BindingAdaptersKt.setSwitchChecked(this.switchToggle, soundAutoplay);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.switchToggle.setEnabled(soundEnabled);
    }
    // Only the full pass attaches listeners; a later view model keeps the same listeners, which
    // read this.viewModel when they fire.
    if ((dirtyFlags & 0x10L) != 0) {
      // On each checked change the adapter calls toggleListener first and then
      // switchCheckedListener.
      CompoundButtonBindingAdapter.setListeners(this.switchToggle, toggleListener, switchCheckedListener);
      this.titleText.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the y() indices in executeBindings(): 0 is loading, 1 is enabled, 2 is autoplay. Only
    // fieldId 0 marks the view as dirty.
    switch (localFieldId) {
        case 0 :
            if (fieldId == 0) {
              synchronized (this) {
                dirtyFlags |= 0x1L;
              }
              return true;
            }
            return false;
        case 1 :
            return onChangeSoundEnabled(fieldId);
        case 2 :
            return onChangeSoundAutoplay(fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 0x4 and returns true, and the true result leads to a rebind that
   * reruns just the autoplay block.
   */
  public final boolean onChangeSoundAutoplay(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works like onChangeSoundAutoplay but for isSoundEnabled with bit 0x2, which reruns only the
   * setEnabled step.
   */
  public final boolean onChangeSoundEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0)
        return true;
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 16 is the initial-pass bit, 0x10. It triggers every check in executeBindings(), including the listener
      // setup.
      dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public final void setViewModel(NotificationViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 reruns all three LiveData blocks, which moves the registrations to the new view
      // model's LiveData and reapplies their values.
      dirtyFlags |= (1L << 3);
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  /** Loading indicator. */
  public final ProgressBar progressBar;

  public final PositionClickListener clickListener;
  public final CheckedPositionListener toggleListener;

}
