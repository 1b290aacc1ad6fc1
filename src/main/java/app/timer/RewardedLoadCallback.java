/*
 * Receives the outcome of a rewarded ad load for the timer activity. Success stores the ad,
 * attaches RewardedDismissCallback and posts ShowSettings to the view model's effects; failure
 * clears the ad and posts HideSettings. Both paths then dismiss the dialog found under the tag
 * TAG_DIALOG_REWARDED_VIDEO_LOADING, if present.
 */
package app.timer;

import com.fentabex.intervaltimer.timer.TimerActivity;
import com.fentabex.intervaltimer.timer.TimerEffect;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final TimerActivity activity;

    // Loading failed.
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.rewardedAd = null;

        activity.getViewModel().effects.setValue(TimerEffect.HideSettings.INSTANCE);

        // The dialog may be absent, for example if it was never shown under this tag; a fragment
        // found there is cast to DialogFragment, and the cast throws if it is another type.
        Fragment loadingDialog = activity.getSupportFragmentManager()
                .findFragmentByTag("TAG_DIALOG_REWARDED_VIDEO_LOADING");
        if (loadingDialog != null) {
            ((DialogFragment) loadingDialog).dismiss();
        }
    }

    // Loading succeeded; the argument is the loaded rewarded ad.
    @Override
    public void onAdLoaded(RewardedAd object) {
        RewardedAd ra = object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ra, "ra");
        activity.rewardedAd = ra;
        RewardedAd ra2 = ra;
        RewardedDismissCallback newIntDismissCallback = new RewardedDismissCallback(activity);
        ra2.setFullScreenContentCallback(newIntDismissCallback);
        activity.getViewModel().effects.setValue(TimerEffect.ShowSettings.INSTANCE);

        // Same lookup and dismissal as on failure, done after the ShowSettings effect is posted.
        Fragment loadingDialog = activity.getSupportFragmentManager()
                .findFragmentByTag("TAG_DIALOG_REWARDED_VIDEO_LOADING");
        if (loadingDialog != null) {
            ((DialogFragment) loadingDialog).dismiss();
        }
    }

    public RewardedLoadCallback(TimerActivity activity) {
        this.activity = activity;
    }
}
