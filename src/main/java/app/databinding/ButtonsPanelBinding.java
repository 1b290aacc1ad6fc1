/*
 * Keeps typed references to a button panel's views: one material button, three layouts, three
 * images and five text views, all final and set once by the constructor. The class declares no
 * bound variables, no setter and no rebinding logic, so any change to content goes straight
 * through these view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsPanelBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final TextView textFourth;

  public final TextView textFifth;

  public ButtonsPanelBinding(Object _bindingComponent, View _root,
      MaterialButton button, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth) {
    // Each field is assigned after the base constructor returns, taking the parameter of the same
    // name in declaration order.
    super(0, _root, _bindingComponent);
    this.button = button;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }
}
