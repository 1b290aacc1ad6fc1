/*
 * Callbacks for a changed sound path, a loaded audio stream and a stop.
 */
package app.sound;

import app.settings.AudioStream;

public interface SoundListener {
    void onSoundChanged(String soundPath);
    void onSoundLoaded(AudioStream stream);
    void onSoundStopped();
}
