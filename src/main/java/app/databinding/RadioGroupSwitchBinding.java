/*
 * Base binding that keeps a radio group and a switch for subclasses such as ChartSettingsBinding,
 * with no observed slots.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupSwitchBinding extends ViewDataBinding {
   public static final int bindingVersion = 0;
   public final RadioGroup radioGroup;
   public final SwitchCompat showOverviewSwitch;

   public RadioGroupSwitchBinding(Object component, View root, RadioGroup radioGroup, SwitchCompat showOverviewSwitch) {
      super(0, root, component);
      this.radioGroup = radioGroup;
      this.showOverviewSwitch = showOverviewSwitch;
   }
}
