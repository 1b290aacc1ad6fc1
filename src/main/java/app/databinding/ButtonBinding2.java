/*
 * Abstract data binding base that keeps the layout's MaterialButton in a final field after passing
 * the root view and component object to ViewDataBinding; DEFAULT_ID is always 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding2 extends ViewDataBinding
{
    public static final int DEFAULT_ID;
    @NonNull
    public final MaterialButton button;

    static {
        DEFAULT_ID = 0;
    }

    public ButtonBinding2(final Object o, final View view, final MaterialButton button) {
        super(0, view, (Object)o);
        this.button = button;
    }
}
