/*
 * Pairs each audio focus option with the AudioManager focus-gain type that goes with it.
 */
package app.settings;

import android.media.AudioManager;

public enum AudioFocusMode {
    /**
     * NONE has no focus type, so focusType is null here and readers must check it before use.
     */
    NONE(null),
    LOWER_VOLUME_OF_OTHER_AUDIO(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK),
    PAUSE_OTHER_AUDIO(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

    public final Integer focusType;

    AudioFocusMode(Integer focusType) {
        this.focusType = focusType;
    }
}
