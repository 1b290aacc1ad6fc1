/*
 * Clears the activity's rewarded ad reference once the ad is closed, so the used ad object is not
 * kept; RewardedLoadCallback attaches it.
 */
package app.timer;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.fentabex.intervaltimer.timer.TimerActivity;

public final class RewardedDismissCallback extends FullScreenContentCallback {

    public final TimerActivity activity;

    public RewardedDismissCallback(TimerActivity activity) {
        this.activity = activity;
    }

    // The rewarded ad was closed.
    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }
}
