/*
 * Base binding that holds one included TimePickerBinding and reserves one observed slot for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TimeConfigBaseBinding extends ViewDataBinding {
   public static final int bindingVersion = 0;
   public final TimePickerBinding timeConfigLayout;

   public TimeConfigBaseBinding(Object component, View root, TimePickerBinding timeConfigLayout) {
      super(1, root, component);
      this.timeConfigLayout = timeConfigLayout;
   }
}
