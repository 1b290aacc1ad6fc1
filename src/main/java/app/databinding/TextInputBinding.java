/*
 * Abstract data binding base that keeps the layout's TextInputEditText in a final field after
 * handing the root view and component object to ViewDataBinding; DEFAULT_ID is always 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    @NonNull
    public final TextInputEditText textInput;

    static {
        DEFAULT_ID = 0;
    }

    public TextInputBinding(final Object o, final View view, final TextInputEditText textInput) {
        super(0, view, (Object)o);
        this.textInput = textInput;
    }
}
