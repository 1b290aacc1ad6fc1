/*
 * Stores a freshly loaded interstitial ad on the timer activity and clears the activity's loading
 * flag in both outcomes. A loaded ad gets an InterstitialDismissCallback, which drops the
 * activity's reference once the ad is closed.
 */
package app.timer;

import com.fentabex.intervaltimer.timer.TimerActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final TimerActivity activity;

    // Loading failed.
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // On failure no ad is kept and the loading flag is released.
        activity.interstitialAd = null;
        activity.interstitialLoading = false;
    }

    // Loading succeeded; the argument is the loaded interstitial.
    @Override
    public void onAdLoaded(InterstitialAd object) {
        InterstitialAd ad = object;
        activity.interstitialAd = ad;
        activity.interstitialLoading = false;
        InterstitialAd ad2 = ad;
        InterstitialDismissCallback newIntDismissCallback = new InterstitialDismissCallback(activity);
        // Attached before the ad is shown, so closing it clears activity.interstitialAd.
        ad2.setFullScreenContentCallback(newIntDismissCallback);
    }

    public InterstitialLoadCallback(TimerActivity activity) {
        this.activity = activity;
    }
}
