/*
 * Listener event that calls pause on the listener it is given, which must be an ActionTarget.
 */
package app.actions;

import androidx.media3.common.util.ListenerSet;

public final class PauseAction implements ListenerSet.Event {
   @Override
   public final void invoke(Object listener) {
      ((ActionTarget)listener).pause();
   }

   public PauseAction(int value, ActionTarget.Handle handle, boolean flag) {
   }
}
