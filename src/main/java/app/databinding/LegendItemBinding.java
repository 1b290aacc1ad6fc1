/*
 * Exposes the views of a chart legend row, namely an indicator image, title and content texts, and
 * a divider, as public final fields assigned once in the constructor, with no observable fields
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LegendItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView indicatorImage;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View dividerView;

    /**
     * Content comes before title in this parameter list, so callers must pass the two texts in
     * that order or the fields get swapped.
     */
    public LegendItemBinding(Object bindingComponent, @NonNull android.view.View root, ImageView indicatorImage, TextView contentText, TextView titleText, View dividerView) {
        super(0, root, bindingComponent);
        this.indicatorImage = indicatorImage;
        this.contentText = contentText;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
}
