/*
 * Binds a layout made of a single TextView with no variables, so the flag only records whether the
 * first pass that the constructor schedules has run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("deprecation")
public final class SingleTextBinding2 extends SingleTextBinding {

  public SingleTextBinding2(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,
        (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public long dirtyFlags = -1;

  @Override
  public final void executeBindings() {
    synchronized (this) {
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
      // This flag only marks the first pass as pending; executeBindings() has no views to update.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

}
