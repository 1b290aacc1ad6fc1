/*
 * Abstract binding for a Material text input that exposes the edit text and its surrounding
 * TextInputLayout as final fields. Subclasses bind an ExerciseViewModel by implementing
 * setViewModel, and the public viewModel field is not final.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.workout.ui.ExerciseViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("deprecation")
public abstract class TextInputBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextInputBinding2(Object _bindingComponent, View _root,
        TextInputEditText inputEditText, TextInputLayout inputLayout) {
    super(2, _root, _bindingComponent);
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
  }

  public abstract void setViewModel(ExerciseViewModel exerciseViewModel);

  /** The bound view model. */
  public ExerciseViewModel viewModel;
  /** Material input field. */
  public final TextInputEditText inputEditText;
  /** Input field with material border. */
  public final TextInputLayout inputLayout;

}
