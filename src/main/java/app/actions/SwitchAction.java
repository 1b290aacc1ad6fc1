/*
 * Listener event whose type decides what it does: it either flushes codecs and signals a model
 * change, or flushes the queue.
 */
package app.actions;

import androidx.media3.common.util.ListenerSet;

public final class SwitchAction implements ListenerSet.Event {
   public final int $type;

   @Override
   public final void invoke(Object listener) {
      // Type 0 calls flushMediaCodecs before onModelChanged, and every other type calls only
      // flushQueue.
      switch(this.$type) {
      case 0: {
         ActionTarget target = (ActionTarget)listener;
         target.flushMediaCodecs();
         target.onModelChanged();
         return;
      }
      default:
         ((ActionTarget)listener).flushQueue();
         return;
      }
   }

   public SwitchAction(int type, ActionTarget.Handle handle, boolean flag) {
      this.$type = type;
   }
}
