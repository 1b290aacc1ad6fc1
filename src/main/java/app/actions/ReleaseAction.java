/*
 * Listener event that calls release on the listener. The listener must be an ActionTarget, or the
 * cast throws ClassCastException.
 */
package app.actions;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class ReleaseAction implements ListenerSet.Event {
   @Override
   public final void invoke(Object listener) {
      ((ActionTarget)listener).release();
   }

   public ReleaseAction(ActionTarget.Handle handle, LoadEventInfo loadInfo, MediaLoadData loadData) {
   }
}
