/*
 * Holds the views of a time repetitions dialog: two FrameLayouts, nested bindings for a time
 * picker and an iterations picker, a scroll view, a repetitions switch and a title. The 2 passed
 * to super reserves two local observable fields, which the subclass uses to watch the two nested
 * bindings for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class TimeRepetitionsDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final NumberPickerBinding iterationsConfig;
    @NonNull
    public final TimePickerBinding timeConfig;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat repetitionsSwitch;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.FrameLayout contentLayout;

    public TimeRepetitionsDialogBinding(Object bindingComponent, View root_
        , FrameLayout containerLayout, NumberPickerBinding iterationsConfig, TimePickerBinding timeConfig, ScrollView scrollView
        , SwitchCompat repetitionsSwitch, TextView titleText, FrameLayout contentLayout) {
        super(2, root_, bindingComponent);
        this.containerLayout = containerLayout;
        this.iterationsConfig = iterationsConfig;
        this.timeConfig = timeConfig;
        this.scrollView = scrollView;
        this.repetitionsSwitch = repetitionsSwitch;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }
}
