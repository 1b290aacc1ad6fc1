// Stand-in for Google Mobile Ads (play-services-ads, not served): events of a full-screen ad being shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    /**
     * Only the dismissed event exists here; the SDK class also reports show failure, click and
     * impression.
     */
    public void onAdDismissedFullScreenContent() {
    }
}
