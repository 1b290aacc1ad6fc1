/*
 * A focus-change callback that does nothing, whatever change it receives.
 */
package app.sound;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int i) {
    }
}
