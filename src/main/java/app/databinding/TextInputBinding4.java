/*
 * Holds the views of a text-entry layout: a container, a Material text input layout with its edit
 * field, and a hint text view. A subclass passes each view in once, and the references stay fixed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding4 extends ViewDataBinding {

  public static final int NONE = 0;

  public final LinearLayout inputContainer;

  public final TextInputLayout inputLayout;

  public final com.google.android.material.textfield.TextInputEditText inputField;

  public final android.widget.TextView hintText;

  public TextInputBinding4(Object _bindingComponent, View _root,
      LinearLayout inputContainer, TextInputLayout inputLayout, TextInputEditText inputField,
      TextView hintText) {
    // Zero observable slots are reserved in this base class.
    super(0, _root, _bindingComponent);
    this.inputContainer = inputContainer;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.hintText = hintText;
  }
}
