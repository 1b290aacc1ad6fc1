/*
 * Listener event that runs three reminder steps on an ActionTarget. A static helper turns a
 * reminder type number into its name.
 */
package app.actions;

import androidx.media3.common.util.ListenerSet;

public final class ReminderAction implements ListenerSet.Event {
   @Override
   public void invoke(Object listener) {
      // The order is fixed: refresh, then schedule, then dismiss.
      ActionTarget target = (ActionTarget) listener;
      target.refreshReminders();
      target.scheduleReminders();
      target.dismissReminders();
   }

   public ReminderAction(ActionTarget.Handle handle, String name, long first, long second) {
   }

   /**
    * Maps 1 to ALTERNATE_WORK, 2 to HALFTIME, 3 to TIME_LEFT and 4 to EVERY_SECONDS. Any other
    * value, including 0, returns the text "null", not a null reference.
    */
   public static String typeName(int type) {
      String name = "ALTERNATE_WORK";
      if(type != 1) {
         name = "HALFTIME";
         if(type != 2) {
            name = "TIME_LEFT";
            if(type != 3) {
               name = "EVERY_SECONDS";
               if(type != 4) {
                  name = "null";
                  return name;
               }
            }
         }
      }

      return name;
   }
}
