/*
 * Holds the views of a copy-plan layout: a message text and a text input with its layout. It binds
 * no variables and reserves no observable slots. Its constructor takes the root and the views
 * first and the binding component last, so arguments must follow that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CopyPlanBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;

   public final TextInputLayout planNameLayout;

   public final TextInputEditText planNameInput;

   public final TextView copyPlanMessage;

   static {
     DEFAULT_VALUE = 0;
   }

   public CopyPlanBinding(View _root, TextView copyPlanMessage, TextInputEditText planNameInput,
       TextInputLayout planNameLayout, Object _bindingComponent) {
     super(0, _root, _bindingComponent);
     this.planNameLayout = planNameLayout;
     this.planNameInput = planNameInput;
     this.copyPlanMessage = copyPlanMessage;
   }
}
