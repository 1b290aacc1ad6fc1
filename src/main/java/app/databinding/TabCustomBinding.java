package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that exposes a custom tab's icon and title views as final fields set in the
 * constructor; ZERO is a constant 0.
 */
public abstract class TabCustomBinding extends ViewDataBinding {

    public static final int ZERO;

    public final ImageView tabIcon;

    public final TextView tabTitle;

    static {
        ZERO = 0;
    }

    public TabCustomBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(0, view, obj);
        this.tabIcon = imageView;
        this.tabTitle = textView;
    }
}
