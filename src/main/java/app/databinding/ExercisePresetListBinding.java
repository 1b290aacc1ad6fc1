/*
 * Binds the exercise preset list layout, whose only exposed view is the RecyclerView that is found
 * by id and passed to the parent constructor. With no variables to bind, the dirty flag only
 * tracks whether the first pass requested by invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("deprecation")
public final class ExercisePresetListBinding extends RecyclerListBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.recyclerViewExercisePresetSelection, 1);
  }

  public ExercisePresetListBinding(DataBindingComponent bindingComponent, View root) {
    // The array has two slots: 0 for the root LinearLayout and 1 for the RecyclerView matched
    // through viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ExercisePresetListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (RecyclerView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Starts at -1 so the binding reads as pending until a pass runs; the constructor then replaces
   * it with 1 through invalidateAll.
   */
  public long dirtyFlags = -1;

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There is nothing to apply, so clearing the flag makes hasPendingBindings report false
      // afterwards.
      dirtyFlags = 0;
    }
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

}
