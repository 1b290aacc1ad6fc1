/*
 * Binds a list item whose root linear layout contains an included description layout and an
 * edit-button frame found by id. The included binding is linked to this one, so invalidation,
 * pending checks and execution pass down to it. This class writes no values itself and only
 * forwards execution to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ExerciseItemBinding extends ExerciseDetailContainerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: slot 0 is the root, which contains the include whose binding lands in slot 1,
    // and slot 2 is the edit-button frame.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"layout_list_item_exercise_icon_description"},
      new int[] {1},
      new int[] {R.layout.layout_list_item_exercise_icon_description});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivExerciseEditButton, 2);
  }

  public long mDirtyFlags = -1L;

  public ExerciseItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ExerciseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[2]
        , (ExerciseDetailBinding) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // the included layout reports its changes to this binding
    ViewDataBinding binding = detailContent;
    if (binding != null) {
        setContainedBinding(binding);
    }
    // The root container reaches this class through the base constructor's third argument; its
    // mapping tag is cleared here.
    contentContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and bit 0x1 a whole-object change reported by the
        // child; invalidating also resets the child.
        mDirtyFlags = 0x2L;
    }
    detailContent.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (detailContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDetailContent((ExerciseDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetailContent(ExerciseDetailBinding DetailContent, int fieldId) {
    // Only field id 0 marks this binding dirty; any other id returns false.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
    detailContent.executePendingBindings();
  }
}
