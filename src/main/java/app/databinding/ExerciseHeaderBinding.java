/*
 * Holds view references for an exercise header: a container, an icon inside a frame, a title text,
 * two divider views and a nested ExerciseDetailBinding. It declares no bound variables or setters
 * of its own, so text for the nested part is set through detailContent's setters. The super call
 * reserves one observable slot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExerciseHeaderBinding extends ViewDataBinding {
  public final LinearLayout headerContainer;

  public final FrameLayout iconFrame;

  public final ImageView iconImage;

  public final ExerciseDetailBinding detailContent;

  public final TextView titleText;

  public final View topDivider;

  public final View bottomDivider;

  public ExerciseHeaderBinding(Object _bindingComponent, View _root,
      LinearLayout headerContainer, FrameLayout iconFrame, ImageView iconImage,
      ExerciseDetailBinding detailContent, TextView titleText, View topDivider,
      View bottomDivider) {
    super(1, _root, _bindingComponent);
    this.headerContainer = headerContainer;
    this.iconFrame = iconFrame;
    this.iconImage = iconImage;
    this.detailContent = detailContent;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
