/*
 * Holds the views of a plan name layout: a message text, a text input and its TextInputLayout. It
 * binds no variables and reserves no observable slots. Its constructor takes the views in a
 * different order from the field declarations, so arguments must be passed by position with care.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PlanNameBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;

   public final TextInputEditText textInput;

   public final TextInputLayout textInputLayout;

   public final TextView messageText;

   static {
     DEFAULT_VALUE = 0;
   }

   public PlanNameBinding(View _root, TextView messageText, TextInputEditText textInput,
       TextInputLayout textInputLayout, Object _bindingComponent) {
     super(0, _root, _bindingComponent);
     this.textInput = textInput;
     this.textInputLayout = textInputLayout;
     this.messageText = messageText;
   }
}
