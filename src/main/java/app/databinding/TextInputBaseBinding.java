/*
 * Acts as the base for bindings of a single text input, holding the edit text and its surrounding
 * input layout that subclasses pass in after mapping their views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBaseBinding extends ViewDataBinding {
  /**
   * Set in the static block, so it is not a compile-time constant and is not inlined into callers.
   */
  public static final int DEFAULT_VALUE;

  public final TextInputEditText textInput;

  public final TextInputLayout textInputLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextInputBaseBinding(Object _bindingComponent, View _root,
      TextInputEditText textInput,
      TextInputLayout textInputLayout) {
    super(0, _root, _bindingComponent);
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
  }
}
