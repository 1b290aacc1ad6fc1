/*
 * Passes a network byte count to a PlaybackMetrics builder.
 */
package app.timer;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsUtils {

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }
}
