/*
 * Keeps typed references to a radio list row: an icon, a radio button, three text views, two
 * dividers, the layouts around them and a nested ExerciseMetaBinding for an included block. The
 * nested binding is stored like any view field; this class does not link it as a contained binding
 * or forward rebinds to it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
  public final ImageView icon;

  /**
   * Any ExerciseMetaBinding subclass fits here, including ExerciseDetailsBinding.
   */
  public final ExerciseMetaBinding itemBinding;

  public final LinearLayout container;

  public final FrameLayout frame;

  public final RadioButton radioButton;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final View divider1;

  public final View divider2;

  public RadioItemBinding(Object _bindingComponent, View _root, ImageView icon,
      ExerciseMetaBinding itemBinding, LinearLayout container, FrameLayout frame, RadioButton radioButton,
      TextView textFirst, TextView textSecond, TextView textThird, View divider1, View divider2) {
    super(1, _root, _bindingComponent);
    this.icon = icon;
    this.itemBinding = itemBinding;
    this.container = container;
    this.frame = frame;
    this.radioButton = radioButton;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }
}
