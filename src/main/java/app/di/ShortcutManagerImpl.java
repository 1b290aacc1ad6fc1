/*
 * Implements ShortcutService by asking the launcher to pin a home screen shortcut for an exercise
 * or a plan. When pinning is unsupported, each add method does nothing. Otherwise it builds a
 * ShortcutInfoCompat whose id and both labels equal the item's name, with one intent that opens
 * ShortcutStartActivity and carries the name in an extra, and then requests the pin. Below SDK 26,
 * createCallbackIntentSender also registers a ShortcutCallbackReceiver, which shows a toast once
 * the shortcut is added and then unregisters itself.
 */
package app.di;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import kotlin.jvm.internal.Intrinsics;

import com.fentabex.intervaltimer.shortcut.ShortcutStartActivity;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ShortcutManagerImpl implements ShortcutService {

    /**
     * Used for the support check, the icon resource, the shortcut intent and receiver
     * registration.
     */
    public final Context context;

    public ShortcutManagerImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean isSupported() {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context);
    }

    @Override
    public void addExerciseShortcut(Exercise exercise) {
        // When pinning is unsupported the call returns quietly, with no shortcut and no exception.
        if (isSupported()) {

            String shortcutLabel = exercise.getName();
            String startExerciseName = exercise.getName();

            // The name is passed as the shortcut id, so two exercises with the same name map to
            // the same id.
            ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, shortcutLabel);
            builder.setLongLabel(exercise.getName());
            builder.setShortLabel(exercise.getName());
            builder.setIcon(IconCompat.createWithResource(context.getResources(), context.getPackageName(), R.drawable.ic_shortcut_start_exercise));


            Intent shortcutIntent = new Intent(context, ShortcutStartActivity.class);
            shortcutIntent.setAction(Intent.ACTION_MAIN);
            // Clears the existing task, so tapping the shortcut starts the activity in a fresh
            // task.
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The plan method stores the name under EXTRA_START_PLAN instead, so the extra key is
            // what separates the two kinds of shortcut intent.
            shortcutIntent.putExtra("EXTRA_START_EXERCISE", startExerciseName);
            Intent[] intents = new Intent[1];
            intents[0] = shortcutIntent;
            builder.setIntents(intents);


            // A null or empty name throws here, before any receiver is registered or pin
            // requested.
            if (TextUtils.isEmpty(shortcutLabel)) {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            } else {
                Intent[] builderIntents = intents;

                if (builderIntents != null && builderIntents.length != 0) {
                    // Called before requestPinShortcut, so below SDK 26 the receiver is registered
                    // before the launcher can send the success broadcast. On SDK 26 and above this
                    // gives null and no callback is attached.
                    IntentSender callbackIntentSender = createCallbackIntentSender(exercise.getName());
                    ShortcutManagerCompat.requestPinShortcut(context, builder.build(), callbackIntentSender);
                } else {
                    throw new IllegalArgumentException("Shortcut must have an intent");
                }
            }


        }
    }

    @Override
    public void addPlanShortcut(ExercisePlan plan) {

        // Same flow as addExerciseShortcut, differing only in the icon resource and the extra key.
        if (isSupported()) {

            String shortcutLabel = plan.getName();
            String startPlanName = plan.getName();

            ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, shortcutLabel);
            builder.setLongLabel(plan.getName());
            builder.setShortLabel(plan.getName());
            builder.setIcon(IconCompat.createWithResource(context.getResources(), context.getPackageName(), R.drawable.ic_shortcut_start_plan));

            Intent shortcutIntent = new Intent(context, ShortcutStartActivity.class);
            shortcutIntent.setAction(Intent.ACTION_MAIN);
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            shortcutIntent.putExtra("EXTRA_START_PLAN", startPlanName);
            Intent[] intents = new Intent[1];
            intents[0] = shortcutIntent;
            builder.setIntents(intents);


            if (TextUtils.isEmpty(shortcutLabel)) {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            } else {
                Intent[] builderIntents = intents;

                if (builderIntents != null && builderIntents.length != 0) {
                    IntentSender callbackIntentSender = createCallbackIntentSender(plan.getName());
                    ShortcutManagerCompat.requestPinShortcut(context, builder.build(), callbackIntentSender);
                } else {
                    throw new IllegalArgumentException("Shortcut must have an intent");
                }
            }
        }
    }

    /**
     * Returns null on SDK 26 and above, so those requests carry no callback and no toast is shown.
     * Below 26 it registers a new receiver on every call and returns a broadcast sender for
     * shortcut_callback_action.
     */
    public IntentSender createCallbackIntentSender(String shortcutName) {
        IntentSender callbackIntentSender = null;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 26) {
            // Register a receiver for the Intent sent for callback when a shortcut is successfully created.
            ShortcutCallbackReceiver receiver = new ShortcutCallbackReceiver(shortcutName);
            IntentFilter filter = new IntentFilter("shortcut_callback_action");
            // Each call adds another receiver for the same action, and each one removes itself
            // after its first broadcast.
            context.registerReceiver(receiver, filter);

            // Every call uses this same action with request code 123, so Android returns the same
            // broadcast PendingIntent each time.
            Intent actionIntent = new Intent("shortcut_callback_action");
            int flags = 0;
            // FLAG_IMMUTABLE exists only from API 23, so API levels 22 and below pass no flags.
            if (sdk >= 23) {
                flags = PendingIntent.FLAG_IMMUTABLE;
            }
            // Wrap a broadcast PendingIntent in an IntentSender to handle callbacks
            callbackIntentSender = PendingIntent.getBroadcast(context, 123, actionIntent, flags).getIntentSender();
        }
        return callbackIntentSender;
    }

    /**
     * Holds the shortcut name that goes into the success message.
     */
    public static final class ShortcutCallbackReceiver extends BroadcastReceiver {
        public final String name;

        public ShortcutCallbackReceiver(String name) {
            this.name = name;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // The name fills the placeholder in the success string.
            String message = context.getString(R.string.shortcut_successfully_added_to_home_screen, name);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            // Unregisters itself after the first broadcast it handles, so each receiver shows at
            // most one toast.
            context.unregisterReceiver(this);
        }
    }
}
