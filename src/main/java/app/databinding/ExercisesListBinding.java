/*
 * Shows an exercise list with an empty placeholder whose visibility follows a LiveData held by the
 * list view model. Setting the view model, or a change in that LiveData, sets a dirty bit and
 * requests a rebind. executeBindings then reads the current LiveData, registers this binding as
 * its observer at local field 0 and applies the value to the placeholder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.ExerciseListViewModel;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.lifecycle.MutableLiveData;

public final class ExercisesListBinding extends ItemListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the recycler view is found by id, in slot 2; slot 0 is the root frame and slot 1 the
    // placeholder layout.
    sViewsWithIds.put(R.id.recyclerViewExercises, 2);
  }

  public long mDirtyFlags = -1L;

  public final FrameLayout container;

  public final LinearLayout emptyView;

  public ExercisesListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ExercisesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[2]
        );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.emptyView = (LinearLayout) bindings[1];
    this.emptyView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidation, 0x2 a new view model and 0x1 a change in the
        // LiveData.
        mDirtyFlags = 0x4L;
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
  public final void setItems(ExerciseListViewModel Items) {
    this.items = Items;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // This number tells property-change callbacks which property changed; it is not a dirty bit.
    notifyPropertyChanged(24);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered in executeBindings, so its changes arrive here
        // and set bit 0x1.
        return onChangeItemsEmptyViewVisibility((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemsEmptyViewVisibility(MutableLiveData<Integer> ItemsEmptyViewVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ExerciseListViewModel items = this.items;
    int emptyViewVisibility = 0;

    // Any of the three bits recomputes the visibility, because a new view model, a new LiveData
    // value or a full invalidation can each change it.
    if ((dirtyFlags & 0x7L) != 0) {
                java.lang.Integer androidxLifecycleLiveDataGetValueItemsEmptyViewVisibility = null;
                MutableLiveData<java.lang.Integer> itemsEmptyViewVisibility = null;

                if (items != null) {
                    // read items.emptyViewVisibility
                    itemsEmptyViewVisibility = items.emptyViewVisibility;
                }
                // Registering at slot 0 replaces whatever LiveData was observed there, so after
                // the view model changes, the old one's updates no longer reach this binding; with
                // no view model, null is registered.
                updateLiveDataRegistration(0, itemsEmptyViewVisibility);

                if (itemsEmptyViewVisibility != null) {
                    androidxLifecycleLiveDataGetValueItemsEmptyViewVisibility = itemsEmptyViewVisibility.getValue();
                }

                // a missing value unboxes to 0
                emptyViewVisibility = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueItemsEmptyViewVisibility);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no view model or no value the result is 0, which equals View.VISIBLE, so the
        // placeholder is shown; a LiveData holding View.GONE hides it.
        this.emptyView.setVisibility(emptyViewVisibility);
    }
  }
}
