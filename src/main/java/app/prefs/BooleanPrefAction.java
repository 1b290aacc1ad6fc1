/*
 * Holds a static helper that stores one boolean under a key, and a ListenerRegistry event whose
 * invoke calls onTimedEvent on the EventCallback it is given.
 */
package app.prefs;

import android.content.SharedPreferences;

import callbacks.EventCallback;

import events.ListenerRegistry;

public final class BooleanPrefAction implements ListenerRegistry.Event {

    public static void putBooleanPref(SharedPreferences sharedPreferences, String str, boolean v) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply updates the in-memory value at once and writes to disk in the background,
        // returning no result.
        editor.putBoolean(str, v).apply();
    }

    @Override
    public void invoke(Object o) {
        ((EventCallback) o).onTimedEvent();
    }

    public BooleanPrefAction(int value, long timestamp, EventCallback.EventInfo eventInfo) {}
}
