package app.timer;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.fentabex.intervaltimer.timer.TimerActivity;
import com.fentabex.intervaltimer.timer.TimerViewModel;

/**
 * Clears the activity's interstitial reference when the ad closes and marks it shown for the run.
 */
public final class InterstitialDismissCallback extends FullScreenContentCallback {

    public final TimerActivity activity;

    // The interstitial was closed: drop it.
    @Override
    public void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
        TimerViewModel vm = activity.getViewModel();
        // Marks the ad as shown for this run.
        vm.completed = true;
    }

    public InterstitialDismissCallback(TimerActivity activity) {
        this.activity = activity;
    }
}
