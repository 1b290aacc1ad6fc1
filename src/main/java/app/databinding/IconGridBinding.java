package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a grid of eight icons plus a divider and a container.
 */
public abstract class IconGridBinding extends ViewDataBinding {
  public final View divider;

  public final FrameLayout container;

  public final ImageView iconA;

  public final ImageView iconB;

  public final ImageView iconC;

  public final ImageView iconD;

  public final ImageView iconE;

  public final ImageView iconF;

  public final ImageView iconG;

  public final ImageView iconH;

  /**
   * The type is a boxed Integer, so null is a possible value and means none has been set.
   */
  public Integer mIconRes;

  public IconGridBinding(Object _bindingComponent, View _root, View divider,
      FrameLayout container, ImageView iconA, ImageView iconB, ImageView iconC, ImageView iconD,
      ImageView iconE, ImageView iconF, ImageView iconG, ImageView iconH) {
    // Passes 0 to the base class. The icon resource is a plain variable, not an observed field.
    super(0, _root, _bindingComponent);
    this.divider = divider;
    this.container = container;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.iconE = iconE;
    this.iconF = iconF;
    this.iconG = iconG;
    this.iconH = iconH;
  }

  /**
   * Implementations store the value and are expected to apply it to the icons.
   */
  public abstract void setIconRes(Integer iconRes);
}
