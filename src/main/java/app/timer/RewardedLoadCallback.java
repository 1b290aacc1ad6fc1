package app.timer;

import com.fentabex.intervaltimer.timer.TimerActivity;
import com.fentabex.intervaltimer.timer.TimerEvent;

import a6.b_2;
import a6.c_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import j5.j_2;

/**
 * Result of a rewarded ad load: updates the activity and closes the loading dialog in both cases.
 */
public final class RewardedLoadCallback extends c_2 {

    public final TimerActivity activity;

    // Loading failed.
    @Override
    public void m(j_2 adError) {
        activity.rewardedAd = null;

        // Without an ad, settings are hidden.
        activity.getViewModel().events.k(TimerEvent.HideSettings.INSTANCE);

        // The tag must match the one used when the loading dialog is shown; if no dialog is found,
        // nothing is closed.
        Fragment loadingDialog = activity.getSupportFragmentManager()
                .findFragmentByTag("TAG_DIALOG_REWARDED_VIDEO_LOADING");
        if (loadingDialog != null) {
            ((DialogFragment) loadingDialog).d0();
        }
    }

    // Loading succeeded; the argument is the loaded rewarded ad.
    @Override
    public void n(Object object) {
        b_2 ra = (b_2) object;
        bb.l_2.e(ra, "ra");
        activity.rewardedAd = ra;
        b_2 ra2 = ra;
        RewardedDismissCallback newIntDismissCallback = new RewardedDismissCallback(activity);
        // The dismiss callback is attached before settings are shown, so closing the ad always
        // clears the reference.
        ra2.c(newIntDismissCallback);
        activity.getViewModel().events.k(TimerEvent.ShowSettings.INSTANCE);

        Fragment loadingDialog = activity.getSupportFragmentManager()
                .findFragmentByTag("TAG_DIALOG_REWARDED_VIDEO_LOADING");
        if (loadingDialog != null) {
            ((DialogFragment) loadingDialog).d0();
        }
    }

    public RewardedLoadCallback(TimerActivity activity) {
        this.activity = activity;
    }
}
