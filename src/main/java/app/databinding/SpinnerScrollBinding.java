/*
 * Holds a spinner, the scroll view around the content, and the view model passed through an
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.obmetia.ObmeTiaViewModel;

public abstract class SpinnerScrollBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than in its declaration, so it is not a compile-time
   * constant; other classes read it at run time instead of copying 0 into their own code.
   */
  public static final int DEFAULT_VALUE;

  public final AppCompatSpinner spinner;

  public final ScrollView scrollView;

  /**
   * No constructor assigns this field, so it is null until set.
   */
  public ObmeTiaViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public SpinnerScrollBinding(Object _bindingComponent, View _root,
      AppCompatSpinner spinner, ScrollView scrollView) {
    super(1, _root, _bindingComponent);
    this.spinner = spinner;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(ObmeTiaViewModel viewModel);
}
