/*
 * Abstract binding that exposes a row's FrameLayout, its title TextView and a separator View as
 * final fields, each set once from the subclass constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("deprecation")
public abstract class FrameRowBinding extends ViewDataBinding {

  public FrameRowBinding(Object _bindingComponent, View _root,
        FrameLayout frameLayout, TextView titleText, View separator) {
    super(0, _root, _bindingComponent);
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.separator = separator;
  }

  public final FrameLayout frameLayout;
  public final TextView titleText;
  public final View separator;

}
