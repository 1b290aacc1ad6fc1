/*
 * Combines three things: a static helper that stores one string under a key, and a media3 listener
 * event that passes its stored EventTime and int to onPlaybackStateChanged. It also holds a
 * two-way mapping between the numbers 1 and 2 and the names CREATE and UPDATE.
 */
package app.prefs;

import android.content.SharedPreferences;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PlanDetailModeAction implements ListenerSet.Event<AnalyticsListener> {

    public static void putStringPref(SharedPreferences sharedPreferences, String str, String v) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(str, v).apply();
    }

    @Override
    public void invoke(AnalyticsListener o) {
        o.onPlaybackStateChanged(eventTime, value);
    }

    private final AnalyticsListener.EventTime eventTime;
    private final int value;

    public PlanDetailModeAction(AnalyticsListener.EventTime eventTime, int value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    /**
     * toModeName(2) gives "UPDATE" and fromModeName("UPDATE") gives 2; no other number has a name.
     */
    public static String toModeName(int i) {
        if (i == 1) return "CREATE";
        if (i == 2) return "UPDATE";
        throw null;
    }

    /**
     * Matching is exact and case-sensitive: "create" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static int fromModeName(String name) {
        if (name == null) throw new NullPointerException("Name is null");
        if (name.equals("CREATE")) return 1;
        if (name.equals("UPDATE")) return 2;
        throw new IllegalArgumentException("No enum constant com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailMode." + name);
    }
}
