package app.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import app.settings.AudioStream
import timber.log.Timber

/**
 * Plays one sound at a time through a MediaPlayer on the chosen audio stream; a new sound stops
 * the one still playing.
 */
class SoundListenerImpl(private val context: Context) : SoundListener {
    private var stream = AudioStream.MEDIA
    private var player: MediaPlayer? = null

    override fun onSoundChanged(soundPath: String) {
        // Any previous player is released first, so only one sound plays at a time.
        onSoundStopped()
        // The silent entry has an empty path and plays nothing.
        if (soundPath.isEmpty()) return
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            // The stream from onSoundLoaded applies only to sounds started afterwards; a sound
            // already playing keeps its stream.
            mediaPlayer.setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(stream.streamType).build())
            mediaPlayer.setDataSource(context, Uri.parse(soundPath))
            mediaPlayer.setOnPreparedListener { it.start() }
            // Only the current player stops itself. A completion from a player that was already
            // replaced is ignored.
            mediaPlayer.setOnCompletionListener { if (player === it) onSoundStopped() }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            Timber.e(e, "Unable to play sound $soundPath")
            onSoundStopped()
        }
    }

    override fun onSoundLoaded(stream: AudioStream) {
        this.stream = stream
    }

    override fun onSoundStopped() {
        player?.release()
        player = null
    }
}
