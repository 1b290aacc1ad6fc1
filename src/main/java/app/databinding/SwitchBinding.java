/*
 * Base binding for a layout with a switch and an included time picker binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {
    public final TimePickerBinding timeConfig;
    public final SwitchCompat switchCompat;
    public static final int sVersion = 0;

    public SwitchBinding(Object bindingComponent, View root, TimePickerBinding timeConfig, SwitchCompat switchCompat) {
        // One observed local field, which the subclass uses to watch the included time picker
        // binding.
        super(1, root, bindingComponent);
        this.timeConfig = timeConfig;
        this.switchCompat = switchCompat;
    }
}
