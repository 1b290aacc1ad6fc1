/*
 * Abstract binding base holding a single TextView from its subclass; the root view and binding
 * component go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView textView;

    public SingleTextBinding(Object bindingComponent, View root, TextView textView
    ) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }
}
