/*
 * Abstract binding that exposes a title TextView and a subtitle TextView as final fields, each set
 * once from the subclass constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("deprecation")
public abstract class TwoTextBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public TwoTextBinding(Object _bindingComponent, View _root,
        TextView subtitleText, TextView titleText) {
    super(0, _root, _bindingComponent);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public final TextView subtitleText;
  public final TextView titleText;

}
