/*
 * Holds the views of an interval repetitions dialog: two nested bindings for an iterations picker
 * and a time picker, a scroll view, two switches and a title. The 2 passed to super reserves two
 * local observable fields, which the subclass uses to watch the two nested bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class IntervalRepetitionsDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @NonNull
    public final NumberPickerBinding intervalIterationsConfig;
    @NonNull
    public final TimePickerBinding intervalTimeConfig;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat dontRepeatFirstSwitch;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat useTimeSwitch;
    @NonNull
    public final android.widget.TextView titleText;

    public IntervalRepetitionsDialogBinding(Object bindingComponent, View root_
        , NumberPickerBinding intervalIterationsConfig, TimePickerBinding intervalTimeConfig, ScrollView scrollView
        , SwitchCompat dontRepeatFirstSwitch, SwitchCompat useTimeSwitch
        , TextView titleText) {
        super(2, root_, bindingComponent);
        this.intervalIterationsConfig = intervalIterationsConfig;
        this.intervalTimeConfig = intervalTimeConfig;
        this.scrollView = scrollView;
        this.dontRepeatFirstSwitch = dontRepeatFirstSwitch;
        this.useTimeSwitch = useTimeSwitch;
        this.titleText = titleText;
    }
}
