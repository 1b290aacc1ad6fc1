package app.timer;

import androidx.activity.result.c_2;

import com.fentabex.intervaltimer.timer.TimerActivity;
import com.fentabex.intervaltimer.timer.TimerViewModel;

/**
 * Clears the activity's interstitial reference when the ad closes and resets view model progress
 * to zero.
 */
public final class InterstitialDismissCallback extends c_2 {

    public final TimerActivity activity;

    // The interstitial was closed: drop it and reset the progress.
    @Override
    public void g() {
        activity.interstitialAd = null;
        TimerViewModel vm = activity.getViewModel();
        // Marks the ad as dismissed before progress is reset.
        vm.adDismissed = true;
        vm.progress.k(0);
    }

    public InterstitialDismissCallback(TimerActivity activity) {
        this.activity = activity;
    }
}
