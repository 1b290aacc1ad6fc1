/*
 * Base binding for a list row, keeping an icon, a title, a divider and the frame that contains
 * them in final fields, with no observed slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
   public final ImageView iconView;
   public final FrameLayout rootFrame;
   public final TextView titleView;
   public final View dividerView;

   public ListItemBinding(Object component, View root, ImageView iconView,
                          FrameLayout rootFrame, TextView titleView, View dividerView) {
      super(0, root, component);
      this.iconView = iconView;
      this.rootFrame = rootFrame;
      this.titleView = titleView;
      this.dividerView = dividerView;
   }
}
