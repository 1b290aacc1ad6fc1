/*
 * Abstract binding base with no child view fields; it passes only the root view and binding
 * component on and exposes a NONE constant of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public EmptyViewBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
