/*
 * Abstract binding holding one NumberPicker reference, set once by a subclass constructor; it
 * keeps no bound values.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding extends ViewDataBinding {
  public final NumberPicker picker;

  public NumberPickerBinding(Object _bindingComponent, View _root, NumberPicker picker) {
    super(0, _root, _bindingComponent);
    this.picker = picker;
  }
}
