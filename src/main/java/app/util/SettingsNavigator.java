package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system settings of this app: its details page or its notification settings.
 */
public final class SettingsNavigator {
    private SettingsNavigator() {
    }

    public static void openAppSettings(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is added here, so callers pass an activity context.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * The app's notification settings (API 26+; the app details page below that). With newTask the
     * intent starts its own task, for callers that are not an activity.
     */
    public static Intent notificationSettingsIntent(Context context, boolean newTask) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // EXTRA_APP_PACKAGE selects this app's page.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        // A non-activity context cannot start an activity without this flag.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
