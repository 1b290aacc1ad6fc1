/*
 * Abstract base for a radio-button row that stores nine references, each set once in the
 * constructor: the root layout, an icon frame and image, a radio button, two text views, two
 * dividers and the binding of an included layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding2 extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final FrameLayout iconFrame;

  public final ImageView iconImage;

  /**
   * This is a nested ExerciseDetailBinding, not a View; its own views are reached through it.
   */
  public final ExerciseDetailBinding includeInfo;

  public final RadioButton radioButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View dividerTop;

  public final View dividerBottom;

  public RadioItemBinding2(Object _bindingComponent, View _root, LinearLayout rootLayout,
      FrameLayout iconFrame, ImageView iconImage, ExerciseDetailBinding includeInfo,
      RadioButton radioButton, TextView titleText, TextView subtitleText, View dividerTop,
      View dividerBottom) {
    super(1, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.iconFrame = iconFrame;
    this.iconImage = iconImage;
    this.includeInfo = includeInfo;
    this.radioButton = radioButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
