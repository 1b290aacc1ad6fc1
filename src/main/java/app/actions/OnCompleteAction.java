/*
 * Listener event that calls complete on the listener it is given, which must be an ActionTarget.
 */
package app.actions;

import androidx.media3.common.util.ListenerSet;

public final class OnCompleteAction implements ListenerSet.Event {
   @Override
   public final void invoke(Object listener) {
      ((ActionTarget)listener).complete();
   }

   public OnCompleteAction(ActionTarget.Handle handle, long value) {
   }
}
