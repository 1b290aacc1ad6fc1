/*
 * Base binding that exposes a layout's root scroll view to subclasses and tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollViewBinding extends ViewDataBinding {
    public final ScrollView scrollView;

    public ScrollViewBinding(Object bindingComponent, View root, ScrollView scrollView) {
        super(0, root, bindingComponent);
        this.scrollView = scrollView;
    }
}
