/*
 * Listener event that calls queue on the listener, which must be an ActionTarget.
 */
package app.actions;

import androidx.media3.common.util.ListenerSet;

public final class QueueAction implements ListenerSet.Event {
   @Override
   public final void invoke(Object listener) {
      ((ActionTarget)listener).queue();
   }

   public QueueAction(ActionTarget.Handle handle, int first, int second) {
   }
}
