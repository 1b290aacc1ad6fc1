/*
 * Pairs each selectable stream with its AudioManager constant; VolumeStreamSetter picks entries by
 * position in values(), so declaration order matters.
 */
package app.settings;

import android.media.AudioManager;

public enum AudioStream {
    SYSTEM(AudioManager.STREAM_SYSTEM),
    MEDIA(AudioManager.STREAM_MUSIC),
    ALARM(AudioManager.STREAM_ALARM),
    NOTIFICATION(AudioManager.STREAM_NOTIFICATION);

    public final int streamType;

    AudioStream(int streamType) {
        this.streamType = streamType;
    }
}
