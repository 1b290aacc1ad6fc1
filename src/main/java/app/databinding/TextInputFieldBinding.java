package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract binding that exposes a text input and its surrounding layout as final fields set in the
 * constructor. ExercisePresetNameBindingImpl is one subclass. ZERO is a constant 0.
 */
public abstract class TextInputFieldBinding extends ViewDataBinding {

    public static final int ZERO;

    public final TextInputEditText textInput;

    public final TextInputLayout textInputLayout;

    static {
        ZERO = 0;
    }

    /**
     * The edit text comes first and its layout second.
     */
    public TextInputFieldBinding(Object obj, View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        super(0, view, obj);
        this.textInput = textInputEditText;
        this.textInputLayout = textInputLayout;
    }
}
