/*
 * Wraps an optional holder for an Android LogSessionId, the type that media metrics logging uses
 * from API 31. One constructor has no holder, and the others wrap a given id.
 */
package app.actions;

import android.media.metrics.LogSessionId;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class MetricsSession {
   public final MetricsSession.SessionIdHolder sessionIdHolder;

   static {
      if(Util.SDK_INT < 31) {
         new MetricsSession();
      } else {
         // Reading the static field makes sure the holder class is initialized
      }
   }

   /**
    * Builds a session with a null holder. Assertions.checkState throws IllegalStateException on
    * API 31 or above, so this form works only on older releases.
    */
   public MetricsSession() {
      this((SessionIdHolder)null);
      boolean belowApi31;
      if(Util.SDK_INT < 31) {
         belowApi31 = true;
      } else {
         belowApi31 = false;
      }

      Assertions.checkState(belowApi31);
   }

   public MetricsSession(LogSessionId sessionId) {
      this(new MetricsSession.SessionIdHolder(sessionId));
   }

   public MetricsSession(MetricsSession.SessionIdHolder sessionIdHolder) {
      this.sessionIdHolder = sessionIdHolder;
   }

   public static final class SessionIdHolder {
      public static final int INIT_MARKER;
      public final LogSessionId sessionId;

      static {
         INIT_MARKER = 0;
         // Reads LOG_SESSION_ID_NONE when the holder class loads, and that constant exists only
         // from API 31.
         LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
      }

      public SessionIdHolder(LogSessionId sessionId) {
         this.sessionId = sessionId;
      }
   }
}
