/*
 * Abstract binding holding one TextView reference, plus a DEFAULT_VALUE of 0 assigned at class
 * initialization rather than as a compile-time constant.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextOnlyBinding(Object _bindingComponent, View _root, TextView titleText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
  }
}
