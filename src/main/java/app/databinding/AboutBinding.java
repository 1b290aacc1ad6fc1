/*
 * Declares the view references and the bound AboutViewModel for an about screen layout, and leaves
 * the binding logic to a subclass that implements setAboutViewModel. The super call reserves one
 * observable slot, which the subclass uses for the view model's version text.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fentabex.intervaltimer.menu.about.AboutViewModel;

public abstract class AboutBinding extends ViewDataBinding {
  public AboutViewModel aboutViewModel;

  public final FrameLayout iconContainer;

  public final CardView titleCard;

  public final TextView appNameText;

  public final TextView contentText;

  public AboutBinding(Object _bindingComponent, View _root,
      FrameLayout iconContainer, CardView titleCard, TextView appNameText, TextView contentText) {
    super(1, _root, _bindingComponent);
    this.iconContainer = iconContainer;
    this.titleCard = titleCard;
    this.appNameText = appNameText;
    this.contentText = contentText;
  }

  public abstract void setAboutViewModel(AboutViewModel aboutViewModel);
}
