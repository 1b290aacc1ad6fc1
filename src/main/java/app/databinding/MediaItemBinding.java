/*
 * Abstract binding for a media list item that exposes a web container and a title text. Subclasses
 * implement the two setters to bind a media URI and a PositionClickListener, and the public fields
 * are typed as String and View.OnClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import listeners.PositionClickListener;

@SuppressWarnings("deprecation")
public abstract class MediaItemBinding extends ViewDataBinding {

  public MediaItemBinding(Object _bindingComponent, View _root,
        FrameLayout webContainer, TextView titleText) {
    super(0, _root, _bindingComponent);
    this.webContainer = webContainer;
    this.titleText = titleText;
  }

  public abstract void setMediaUri(String mediaUri);
  public abstract void setClickHandler(PositionClickListener clickHandler);

  public final FrameLayout webContainer;
  public final TextView titleText;

  /** Uri of the media file. */
  public String mediaUri;
  /** Click handler of the item. */
  public View.OnClickListener clickHandler;

}
