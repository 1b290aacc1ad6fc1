// Stand-in for Google Mobile Ads (closed SDK internal): the launcher of an ad overlay's activity, as called by AppHelpers.showOverlay.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    /** Ads never fill here, so no overlay carries an activity to open; nothing is launched. */
    public static boolean launch(Context context, AdOverlayInfoParcel.LaunchInfo info, Object options, Object listener) {
        return false;
    }
}
