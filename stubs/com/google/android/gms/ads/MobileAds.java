// Stand-in for Google Mobile Ads (play-services-ads, not served): SDK entry point; nothing to set up, since no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing here, unlike the SDK, which starts its initialization.
     */
    public static void initialize(Context context) {
    }
}
