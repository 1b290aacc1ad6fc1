/*
 * Exposes an interval phase layout's image and name text as public final fields, set once in the
 * constructor, with no observable fields tracked because super receives 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IntervalPhaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView phaseImage;
    @NonNull
    public final android.widget.TextView phaseNameText;

    public IntervalPhaseBinding(Object bindingComponent, View root_
        , ImageView phaseImage, TextView phaseNameText) {
        super(0, root_, bindingComponent);
        this.phaseImage = phaseImage;
        this.phaseNameText = phaseNameText;
    }
}
