/*
 * Declares a binding with four variables, title, subtitle, icon and background, held in public
 * fields; the subclass implements the abstract setters, and the constructor reserves no observable
 * slots.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding {
  public String title;

  public String subtitle;

  public Drawable icon;

  public Drawable background;

  public TitleIconBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setBackgroundDrawable(Drawable background);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  public abstract void setIconDrawable(Drawable icon);
}
