package app.timer;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.fentabex.intervaltimer.timer.TimerActivity;
import com.fentabex.intervaltimer.timer.TimerViewModel;

import androidx.activity.result.ActivityResultLauncher;
import videourl.IntentFactory;

/**
 * Handles the notification dialog result: on agree it requests permission or opens settings,
 * otherwise it records the choice.
 */
public final class PermissionResultHandler extends bb.m_2 implements ab.p_2 {

    public final TimerActivity activity;

    /**
     * @param object1 Boolean
     * @param object2 Boolean
     */
    @Override
    public Object invoke(Object object1, Object object2) {
        boolean isGranted = (Boolean) object1;
        boolean shouldRequest = (Boolean) object2;
        if (isGranted) {
            // API 33 and above have a runtime notification permission; older versions open the
            // settings screen instead.
            if (Build.VERSION.SDK_INT >= 33) {
                activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } else {
                try {
                    activity.intentLauncher.launch(IntentFactory.create(activity, false));
                } catch (Exception e) {
                    // If the settings intent fails, it falls back to the app details screen for
                    // this package.
                    wc.a_2.a.c(e, "Could not open notification settings");
                    ActivityResultLauncher<Intent> launcher = activity.intentLauncher;
                    Intent appInfoIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Intent intent = appInfoIntent;
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.addFlags(1619001344);
                    launcher.launch(intent);
                }
            }
        } else {
            // shouldRequest false stores FALSE, and true stores null, leaving the permission state
            // unset.
            Boolean valueOf = !shouldRequest ? Boolean.FALSE : null;
            TimerViewModel vm = activity.getViewModel();
            Boolean it = valueOf;
            vm.setNotificationPermission(it);
        }
        Object obj = pa.j_2.a;
        return obj;
    }

    public PermissionResultHandler(TimerActivity activity) {
        super(2);
        this.activity = activity;
    }
}
