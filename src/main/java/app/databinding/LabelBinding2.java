/*
 * Abstract binding base that stores one TextView from its subclass and passes the root view and
 * binding component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {
    public final TextView textView;

    public LabelBinding2(Object bindingComponent, View root, TextView textView
    ) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }
}
