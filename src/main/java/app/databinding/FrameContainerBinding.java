package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Binding for a layout whose only bound view is the root container; nothing is observed, so it
 * never has data changes to apply.
 */
@SuppressWarnings("deprecation")
public final class FrameContainerBinding extends EmptyViewBinding {

  public FrameContainerBinding(d_2 bindingComponent, View root) {
    // One slot is enough because only the root view is bound.
    this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 1, null, null));
  }

  private FrameContainerBinding(d_2 bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    // Slot 0 is always the root view.
    container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    o();
  }

  public long dirtyFlags = -1;

  @Override
  public final void e() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean m() {
    synchronized (this) {
      if (dirtyFlags != 0)
        return true;
      return false;
    }
  }

  @Override
  public final void o() {
    synchronized (this) {
      // Any non-zero value counts as pending work for m().
      dirtyFlags = 1;
    }
    t();
  }

  @Override
  public final boolean r(int localFieldId, int fieldId, Object obj) {
    return false;
  }

  /** Container view. */
  public final FrameLayout container;

}
