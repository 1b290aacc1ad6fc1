/*
 * Base binding that keeps a frame layout used as a container and a divider view, with no observed
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
   public final FrameLayout containerLayout;
   public final View dividerView;

   public ContainerBinding(Object component, View root, FrameLayout containerLayout, View dividerView) {
      super(0, root, component);
      this.containerLayout = containerLayout;
      this.dividerView = dividerView;
   }
}
