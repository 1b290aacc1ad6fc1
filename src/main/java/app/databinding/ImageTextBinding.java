/*
 * Holds direct references to the views of a layout with an icon, a title, a subtitle and two
 * dividers, so callers can reach them without looking views up. A subclass passes each view in
 * once through the constructor, and every field is final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final android.widget.ImageView iconView;

  public final android.widget.TextView titleView;

  public final android.widget.TextView subtitleView;

  public final View topDivider;

  public final View bottomDivider;

  public ImageTextBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, ImageView iconView, TextView titleView, TextView subtitleView,
      View topDivider, View bottomDivider) {
    // Zero observable slots: this base class registers no LiveData or observable fields for change
    // tracking.
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
