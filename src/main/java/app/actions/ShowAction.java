/*
 * Listener event that calls show on an ActionTarget. A static helper writes an int and a boolean
 * into a Parcel.
 */
package app.actions;

import android.os.Parcel;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;

public final class ShowAction implements ListenerSet.Event {
   /**
    * Writes value, then 1 for true or 0 for false, so a reader must take two ints in the same
    * order. A null flag throws NullPointerException on unboxing.
    */
   public static void writeOptionalBoolean(Parcel parcel, int value, Boolean flag) {
      parcel.writeInt(value);
      int flagValue;
      if(flag.booleanValue()) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      parcel.writeInt(flagValue);
   }

   @Override
   public void invoke(Object listener) {
      ((ActionTarget)listener).show();
   }

   public ShowAction(ActionTarget.Handle handle, MediaItem mediaItem, int value) {
   }
}
