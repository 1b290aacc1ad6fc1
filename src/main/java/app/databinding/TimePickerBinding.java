/*
 * Abstract binding for a duration picker that exposes hour, minute and second NumberPickers, a
 * TextInputLayout and a divider view as final fields, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TimePickerBinding extends ViewDataBinding {

    public final TextInputLayout durationLayout;

    public final View pickerDivider;

    public final NumberPicker hoursPicker;

    public final NumberPicker minutesPicker;

    public final NumberPicker secondsPicker;

    /**
     * The three pickers arrive in the order hours, minutes, seconds, followed by the layout and
     * then the divider.
     */
    public TimePickerBinding(Object obj, View view, NumberPicker numberPicker, NumberPicker numberPicker2, NumberPicker numberPicker3, TextInputLayout textInputLayout, View view2) {
        super(0, view, obj);
        this.hoursPicker = numberPicker;
        this.minutesPicker = numberPicker2;
        this.secondsPicker = numberPicker3;
        this.durationLayout = textInputLayout;
        this.pickerDivider = view2;
    }
}
