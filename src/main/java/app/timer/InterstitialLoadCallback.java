package app.timer;

import com.fentabex.intervaltimer.timer.TimerActivity;

import a6.c_2;
import j5.j_2;
import t5.a_2;

/**
 * Result of an interstitial load; both outcomes clear the loading flag so a new load can start.
 */
public final class InterstitialLoadCallback extends c_2 {

    public final TimerActivity activity;

    // Loading failed.
    @Override
    public void m(j_2 adError) {
        activity.interstitialAd = null;
        activity.interstitialLoading = false;
    }

    // Loading succeeded; the argument is the loaded interstitial.
    @Override
    public void n(Object object) {
        a_2 ad = (a_2) object;
        activity.interstitialAd = ad;
        activity.interstitialLoading = false;
        a_2 ad2 = ad;
        InterstitialDismissCallback newIntDismissCallback = new InterstitialDismissCallback(activity);
        // Registering the dismiss callback lets the reference be cleared again once the ad is
        // closed.
        ad2.c(newIntDismissCallback);
    }

    public InterstitialLoadCallback(TimerActivity activity) {
        this.activity = activity;
    }
}
