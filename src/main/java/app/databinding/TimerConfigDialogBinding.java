/*
 * Abstract base for a config dialog that holds a frame, two included picker bindings, a scroll
 * view, a spinner, a text input with its layout, and the root; it binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TimerConfigDialogBinding extends ViewDataBinding {
  /**
   * Blank final set to 0 in the static block, so it is not a compile-time constant and reads of it
   * are not inlined.
   */
  public static final int DEFAULT_VALUE;

  public final FrameLayout frameContainer;

  /**
   * Included layouts are stored as their NumberPickerBinding and TimePickerBinding objects rather
   * than as views.
   */
  public final NumberPickerBinding iterationsInclude;

  public final TimePickerBinding timeInclude;

  public final ScrollView scrollContent;

  public final AppCompatSpinner unitSpinner;

  public final TextInputEditText valueInput;

  public final TextInputLayout valueInputLayout;

  public final LinearLayout rootContent;

  static {
    DEFAULT_VALUE = 0;
  }

  public TimerConfigDialogBinding(Object _bindingComponent, View _root,
      FrameLayout frameContainer, NumberPickerBinding iterationsInclude,
      TimePickerBinding timeInclude, ScrollView scrollContent, AppCompatSpinner unitSpinner,
      TextInputEditText valueInput, TextInputLayout valueInputLayout, LinearLayout rootContent) {
    super(2, _root, _bindingComponent);
    this.frameContainer = frameContainer;
    this.iterationsInclude = iterationsInclude;
    this.timeInclude = timeInclude;
    this.scrollContent = scrollContent;
    this.unitSpinner = unitSpinner;
    this.valueInput = valueInput;
    this.valueInputLayout = valueInputLayout;
    this.rootContent = rootContent;
  }
}
