package app.timer;

import androidx.activity.result.c_2;

import com.fentabex.intervaltimer.timer.TimerActivity;

/**
 * Clears the rewarded ad reference once it is closed, so it is not shown twice.
 */
public final class RewardedDismissCallback extends c_2 {

    public final TimerActivity activity;

    public RewardedDismissCallback(TimerActivity activity) {
        this.activity = activity;
    }

    // The rewarded ad was closed.
    @Override
    public void g() {
        activity.rewardedAd = null;
    }
}
