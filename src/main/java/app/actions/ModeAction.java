/*
 * Listener event that calls enterMode on an ActionTarget when its type is 0, and exitMode for any
 * other type.
 */
package app.actions;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;

public final class ModeAction implements ListenerSet.Event {
   public final int $type;
   public final PlaybackException player;

   @Override
   public final void invoke(Object listener) {
      // Only 0 selects enterMode; for example, type 1 and type -1 both reach exitMode.
      switch(this.$type) {
      case 0:
         ((ActionTarget)listener).enterMode();
         return;
      default:
         ((ActionTarget)listener).exitMode();
         return;
      }
   }

   public ModeAction(ActionTarget.Handle handle, PlaybackException player, int type) {
      this.$type = type;
      this.player = player;
   }
}
