/*
 * Listener event that passes a stored handle, epoch and microsecond position to seek on an
 * ActionTarget.
 */
package app.actions;

import androidx.media3.common.util.ListenerSet;

public final class SeekAction implements ListenerSet.Event {
   public final ActionTarget.Handle target;
   public final int epoch;
   public final long positionUs;

   @Override
   public final void invoke(Object listener) {
      // All three values are fixed at construction, so every listener reached by one dispatch sees
      // the same seek.
      long positionUs = this.positionUs;
      ((ActionTarget)listener).seek(this.target, this.epoch, positionUs);
   }

   public SeekAction(ActionTarget.Handle target, int epoch, long positionUs, long extra) {
      this.target = target;
      this.epoch = epoch;
      this.positionUs = positionUs;
   }
}
