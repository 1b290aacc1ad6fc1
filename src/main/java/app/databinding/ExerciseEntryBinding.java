/*
 * Binds an exercise list row whose inner linear layout contains an included description layout
 * with its own binding. This parent links that child binding to itself, so invalidating, checking
 * for pending work and executing bindings all cascade into the child, and a whole-object change in
 * the child marks the parent dirty. The parent binds no values of its own; its executeBindings
 * only clears its flags and runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ExerciseEntryBinding extends ExerciseHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots, the same count passed to mapBindings; the include entry says the view in slot 1
    // holds the description layout, and its binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
      new String[] {"layout_list_item_exercise_icon_description"},
      new int[] {2},
      new int[] {R.layout.layout_list_item_exercise_icon_description});
    // Six more views found by id fill slots 3 to 8 and are passed to the base class constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.exerciseContentContainer, 3);
    sViewsWithIds.put(R.id.textViewExerciseName, 4);
    sViewsWithIds.put(R.id.imageViewFavourite, 5);
    sViewsWithIds.put(R.id.exerciseEditContainer, 6);
    sViewsWithIds.put(R.id.viewDividerExerciseEdit, 7);
    sViewsWithIds.put(R.id.viewDividerExerciseItem, 8);
  }

  public long mDirtyFlags = -1L;

  public ExerciseEntryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ExerciseEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[3]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[5]
        , (ExerciseDetailBinding) bindings[2]
        , (TextView) bindings[4]
        , (View) bindings[7]
        , (View) bindings[8]
        );
    // the included layout reports its changes to this binding
    ViewDataBinding binding = detailContent;
    if (binding != null) {
        setContainedBinding(binding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and bit 0x1 a change in the included binding; the
        // child is invalidated too so both rebind together.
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
    // Even with clean flags, the parent still reports pending work while the child has any.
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
    // Only field id 0 sets bit 0x1 and returns true; any other id returns false and leaves the
    // flags untouched.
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
    // The child's bindings run after this binding's own flags are cleared.
    detailContent.executePendingBindings();
  }
}
