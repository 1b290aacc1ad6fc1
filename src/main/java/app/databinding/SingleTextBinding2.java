package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Single text binding for a layout whose root view is the text view itself; nothing is observed.
 */
@SuppressWarnings("deprecation")
public final class SingleTextBinding2 extends SingleTextBinding {

  public SingleTextBinding2(d_2 bindingComponent, View root) {
    super(bindingComponent, root,
        (TextView) ViewDataBinding.q(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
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
      // This flag only marks the first pass as pending; e() has no views to update.
      dirtyFlags = 1;
    }
    t();
  }

  @Override
  public final boolean r(int localFieldId, int fieldId, Object obj) {
    return false;
  }

}
