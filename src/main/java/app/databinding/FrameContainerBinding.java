/*
 * Binds a layout whose root FrameLayout is exposed as container. No variables are bound, so
 * executeBindings only clears the flag that invalidateAll set during construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("deprecation")
public final class FrameContainerBinding extends EmptyViewBinding {

  public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
    // No id map is passed, so the single slot holds the tagged root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    // Slot 0 is cast to FrameLayout, so the layout root must be a FrameLayout or construction
    // fails with a ClassCastException.
    container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public long dirtyFlags = -1;

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Resetting the flag to zero ends the pending state that hasPendingBindings reports.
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
      // Any non-zero value counts as pending work for hasPendingBindings().
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  /** Container view. */
  public final FrameLayout container;

}
