/*
 * Declares a binding with nullable progress and enabled variables and a plain float amount, and
 * leaves their setters and the refreshValues step to subclasses; unlike the other bindings, its
 * constructor takes the root before the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ValueStateBinding extends ViewDataBinding {

    // variables
    public Float progressValue;
    public Boolean enabledValue;
    // values
    public float amount;

    public ValueStateBinding(View root_, Object bindingComponent) {
        super(0, root_, bindingComponent);
    }

    public abstract void setProgressValue(@Nullable Float progressValue);

    public abstract void setEnabledValue(@Nullable Boolean enabledValue);

    public abstract void refreshValues();
}
