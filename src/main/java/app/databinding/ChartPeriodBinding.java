/*
 * Base binding that gives subclasses the title and subtitle views of a chart period row.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChartPeriodBinding extends ViewDataBinding {
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The subtitle comes before the title; no observable fields are tracked.
     */
    public ChartPeriodBinding(Object bindingComponent, View root, TextView subtitleView, TextView titleView) {
        super(0, root, bindingComponent);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
