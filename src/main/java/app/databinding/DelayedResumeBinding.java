/*
 * Holds the two views of a delayed-resume layout, a button and a counter text, with no bound
 * variables. The super call reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DelayedResumeBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final MaterialButton resumeNowButton;
   public final TextView resumeCounterText;

   static {
     DEFAULT_VALUE = 0;
   }

   public DelayedResumeBinding(Object _bindingComponent, View _root,
       MaterialButton resumeNowButton, TextView resumeCounterText) {
     super(0, _root, _bindingComponent);
     this.resumeNowButton = resumeNowButton;
     this.resumeCounterText = resumeCounterText;
   }
}
