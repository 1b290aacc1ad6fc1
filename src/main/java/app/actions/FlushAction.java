/*
 * Listener event that calls flush on the listener it is given, which must be an ActionTarget.
 */
package app.actions;

import androidx.media3.common.util.ListenerSet;

public final class FlushAction implements ListenerSet.Event {
   public final Object holder;

   @Override
   public final void invoke(Object listener) {
      ((ActionTarget)listener).flush();
   }

   public FlushAction(ActionTarget.Handle handle, Object holder, long time) {
      this.holder = holder;
   }
}
