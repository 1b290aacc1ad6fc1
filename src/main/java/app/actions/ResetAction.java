/*
 * Listener event that calls reset on the listener it is given, which must be an ActionTarget.
 */
package app.actions;

import androidx.media3.common.util.ListenerSet;

public final class ResetAction implements ListenerSet.Event {
   @Override
   public final void invoke(Object listener) {
      ((ActionTarget)listener).reset();
   }

   public ResetAction(ActionTarget.Handle handle, int count, long first, long second) {
   }
}
