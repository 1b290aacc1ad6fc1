/*
 * Handles the two flags from the notification permission dialog. When the first is true it asks
 * for the permission: from API 33 by the runtime POST_NOTIFICATIONS request, below that by opening
 * notification settings, falling back to the app details screen if that launch throws. When it is
 * false, a choice goes to the timer view model: FALSE when no request is wanted, null otherwise.
 */
package app.timer;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.fentabex.intervaltimer.timer.TimerActivity;
import com.fentabex.intervaltimer.timer.TimerViewModel;

import androidx.activity.result.ActivityResultLauncher;
import app.util.SettingsNavigator;
import logging.Logger;

public final class PermissionResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Boolean, Boolean, kotlin.Unit> {

    public final TimerActivity activity;

    /**
     * @param object1 Boolean
     * @param object2 Boolean
     */
    @Override
    public kotlin.Unit invoke(Boolean object1, Boolean object2) {
        // Unboxing throws if either argument is null.
        boolean isGranted = (Boolean) object1;
        boolean shouldRequest = (Boolean) object2;
        if (isGranted) {
            if (Build.VERSION.SDK_INT >= 33) {
                activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } else {
                try {
                    activity.settingsLauncher.launch(SettingsNavigator.notificationSettingsIntent(activity, false));
                } catch (Exception e) {
                    Logger.error(e, "Could not open notification settings");
                    ActivityResultLauncher<Intent> launcher = activity.settingsLauncher;
                    Intent appInfoIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Intent intent = appInfoIntent;
                    // The package URI points the app details screen at this app.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.addFlags(1619001344);
                    launcher.launch(intent);
                }
            }
        } else {
            // Example: (false, false) passes FALSE; (false, true), which the dialog's dismissal
            // sends, passes null.
            Boolean valueOf = !shouldRequest ? Boolean.FALSE : null;
            TimerViewModel vm = activity.getViewModel();
            Boolean it = valueOf;
            vm.onChoiceSelected(it);
        }
        kotlin.Unit obj = kotlin.Unit.INSTANCE;
        return obj;
    }

    public PermissionResultHandler(TimerActivity activity) {
        super(2);
        this.activity = activity;
    }
}
