/*
 * Base binding that gives subclasses the title, content and divider views of a list item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AttributionItemBinding extends ViewDataBinding {
    public final TextView contentView;
    public final View dividerView;
    public final TextView titleView;

    /**
     * Takes the content view before the title view; the 0 means no observable fields are tracked.
     */
    public AttributionItemBinding(Object bindingComponent, View root, TextView contentView, TextView titleView, View dividerView) {
        super(0, root, bindingComponent);
        this.contentView = contentView;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }
}
