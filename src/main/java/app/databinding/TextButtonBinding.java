/*
 * Abstract binding for a layout with a title TextView and an OK button, holding the title text
 * given through setText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TextButtonBinding extends ViewDataBinding {
    public static final int rootId;
    /**
     * Null until setText is called.
     */
    public String text;
    public final MaterialButton buttonOk;
    public final TextView titleText;

    static {
        rootId = 0;
    }

    /**
     * Declares no observed fields; the text is a plain String.
     */
    public TextButtonBinding(final Object bindingComponent, final View view, final MaterialButton buttonOk, final TextView titleText) {
        super(0, view, bindingComponent);
        this.buttonOk = buttonOk;
        this.titleText = titleText;
    }
    public abstract void setText(final String text);

}
