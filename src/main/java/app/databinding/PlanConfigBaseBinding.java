/*
 * Holds the views of a plan configuration layout: a divider, a content container, a Material name
 * field with its layout, and title, prepare and rest text views. A subclass passes each view in
 * once through the constructor, and the fields are final, so the references stay fixed for the
 * binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PlanConfigBaseBinding extends ViewDataBinding {

  public static final int NONE = 0;

  public final View divider;

  public final LinearLayout contentLayout;

  public final TextInputLayout nameLayout;

  public final com.google.android.material.textfield.TextInputEditText nameInput;

  public final android.widget.TextView titleText;

  public final android.widget.TextView prepareText;

  public final android.widget.TextView restText;

  public PlanConfigBaseBinding(Object _bindingComponent, View _root,
      View divider, LinearLayout contentLayout, TextInputLayout nameLayout,
      TextInputEditText nameInput, TextView titleText, TextView prepareText, TextView restText) {
    // Zero observable slots: nothing is registered for change tracking in this base class.
    super(0, _root, _bindingComponent);
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.titleText = titleText;
    this.prepareText = prepareText;
    this.restText = restText;
  }
}
