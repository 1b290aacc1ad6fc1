/*
 * Static wrappers that hand a prebuilt focus request to the AudioManager. The focus result is
 * discarded. Abandoning takes the same request object that was used to ask for focus.
 */
package app.sound;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHelper {
    public static void requestFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.requestAudioFocus(audioFocusRequest);
    }

    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
