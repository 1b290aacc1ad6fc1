/*
 * Abstract binding for a consent dialog layout that keeps its consent button, content text and
 * privacy policy text as final fields, each taken unchanged from the arguments a subclass
 * constructor passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("deprecation")
public abstract class ConsentDialogBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Subclasses pass the button first, then the content text, then the privacy text; swapping the
   * two TextViews still compiles but binds each to the other field.
   */
  public ConsentDialogBinding(Object _bindingComponent, View _root,
        MaterialButton consentButton, TextView contentText, TextView privacyPolicyText) {
    super(0, _root, _bindingComponent);
    this.consentButton = consentButton;
    this.contentText = contentText;
    this.privacyPolicyText = privacyPolicyText;
  }

  /** Button to close the dialog. */
  public final MaterialButton consentButton;
  /** Consent text. */
  public final TextView contentText;
  /** Privacy policy text. */
  public final TextView privacyPolicyText;

}
