/*
 * Listener event that calls stop on the listener, which must be an ActionTarget.
 */
package app.actions;

import androidx.media3.common.util.ListenerSet;

public final class StopAction implements ListenerSet.Event {
   @Override
   public final void invoke(Object listener) {
      ((ActionTarget)listener).stop();
   }

   public StopAction(ActionTarget.Handle handle) {
   }
}
