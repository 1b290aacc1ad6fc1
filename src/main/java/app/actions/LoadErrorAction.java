/*
 * Listener event that hands its stored MediaLoadData to loadError on an ActionTarget listener.
 */
package app.actions;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

public final class LoadErrorAction implements ListenerSet.Event {
   /**
    * Set once in the constructor, so each listener the event reaches receives the same load data.
    */
   public final MediaLoadData errorInfo;

   @Override
   public final void invoke(Object listener) {
      MediaLoadData loadData = this.errorInfo;
      ((ActionTarget)listener).loadError(loadData);
   }

   public LoadErrorAction(ActionTarget.Handle handle, LoadEventInfo loadEventInfo, MediaLoadData errorInfo, IOException error, boolean flag) {
      this.errorInfo = errorInfo;
   }
}
