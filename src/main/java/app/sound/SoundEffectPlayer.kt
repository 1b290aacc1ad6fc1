/*
 * Loads every distinct sound path up front and calls onLoaded once the number of finished loads
 * reaches the number requested, so load has to run before play can find anything. play starts a
 * pool stream or rewinds a prepared MediaPlayer. When the focus mode asks for it, play first
 * requests audio focus and schedules giving it up after the sound's known duration. release drops
 * pending callbacks, gives up focus and frees the pool and the players.
 */
package app.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.settings.AudioFocusMode
import app.settings.AudioStream

/**
 * The timer's signal player: built-in sounds play through a SoundPool, system and custom sounds
 * through prepared MediaPlayers. [onLoaded] runs once every sound has loaded.
 */
class SoundEffectPlayer(
    private val context: Context,
    private val stream: AudioStream,
    private val focusMode: AudioFocusMode,
    volume: Int,
    private val onLoaded: () -> Unit
) {
    /**
     * checkAllLoaded compares this with toLoad. The catch in load raises it for sounds that fail
     * to open.
     */
    @JvmField var loadedCount = 0
    @JvmField val soundDurations = HashMap<String, Long>()
    @JvmField val mediaPlayers = HashMap<String, MediaPlayer>()
    @JvmField val soundPool: SoundPool
    private val poolIds = HashMap<String, Int>()
    private val handler = Handler(Looper.getMainLooper())
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val attributes = AudioAttributes.Builder()
        .setUsage(if (stream == AudioStream.ALARM) AudioAttributes.USAGE_ALARM else AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .setLegacyStreamType(stream.streamType)
        .build()
    /**
     * Built only on API 26 and up when the focus mode has a focus type. Otherwise it is null, and
     * play and release skip all focus handling.
     */
    private val focusRequest: AudioFocusRequest? =
        if (focusMode.focusType != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            AudioFocusRequest.Builder(focusMode.focusType!!).setAudioAttributes(attributes)
                .setOnAudioFocusChangeListener(AudioFocusListener()).build()
        else null
    private val abandonFocus = Runnable { focusRequest?.let { AudioFocusHelper.abandonFocus(audioManager, it) } }
    private var toLoad = 0
    private var ready = false
    /**
     * The volume is clamped to 0..100 and scaled, so 150 gives 1.0 and 40 gives 0.4.
     */
    private val level = volume.coerceIn(0, 100) / 100f

    init {
        soundPool = SoundPool.Builder().setMaxStreams(4).setAudioAttributes(attributes).build()
        soundPool.setOnLoadCompleteListener(SoundPoolLoadListener(this))
    }

    /** Loads each distinct path once; built-in sounds (android.resource uris) go to the SoundPool. */
    fun load(paths: Collection<String?>) {
        // Nulls, empty strings and duplicates are dropped before counting, so toLoad matches the
        // loads actually started; for example, [a, a, null, ""] loads one sound.
        val distinct = paths.filterNotNull().filter { it.isNotEmpty() }.distinct()
        toLoad = distinct.size
        for (path in distinct) {
            val uri = Uri.parse(path)
            if (uri.scheme == "android.resource") {
                // The last path segment is read as the resource id, so these uris must end in a
                // numeric id.
                poolIds[path] = soundPool.load(context, uri.lastPathSegment!!.toInt(), 1)
            } else {
                try {
                    val player = MediaPlayer()
                    player.setAudioAttributes(attributes)
                    player.setDataSource(context, uri)
                    player.setVolume(level, level)
                    player.setOnPreparedListener(MediaPreparedListener(this, Sound(path, path, path, 3)))
                    player.prepareAsync()
                } catch (e: Exception) {
                    // An unreadable sound stays silent but must not hold up the start.
                    loadedCount++
                }
            }
        }
        // Also checked here, so an empty path list, or one where every sound failed to open, still
        // reports loaded.
        checkAllLoaded()
    }

    fun checkAllLoaded() {
        // ready limits onLoaded to a single call, even when later completions call this again.
        if (!ready && loadedCount >= toLoad) {
            ready = true
            onLoaded()
        }
    }

    /** Plays [path]; a SoundPool stream is stopped after [maxMillis] when that is positive. */
    fun play(path: String?, maxMillis: Long = 0L) {
        if (path.isNullOrEmpty()) return
        focusRequest?.let {
            // Removing the pending abandon first keeps focus taken for an earlier sound from being
            // dropped while this one plays.
            handler.removeCallbacks(abandonFocus)
            AudioFocusHelper.requestFocus(audioManager, it)
        }
        val poolId = poolIds[path]
        if (poolId != null) {
            val streamId = soundPool.play(poolId, level, level, 1, 0, 1f)
            if (maxMillis > 0) handler.postDelayed(StopSoundRunnable(this, streamId), maxMillis)
        } else {
            // A path with no player in mediaPlayers plays nothing.
            val player = mediaPlayers[path] ?: return
            player.seekTo(0)
            player.start()
        }
        // Focus is given up after the sound's duration, or after one second when the duration is
        // unknown.
        if (focusRequest != null) handler.postDelayed(abandonFocus, durationOf(path))
    }

    /** Length of a sound in ms as far as it is known, else one second. */
    fun durationOf(path: String?): Long = soundDurations[path]?.takeIf { it > 0 } ?: 1000L

    fun release() {
        // Pending stop and abandon callbacks are dropped first, then the abandon runs directly so
        // focus is not left held.
        handler.removeCallbacksAndMessages(null)
        abandonFocus.run()
        soundPool.release()
        mediaPlayers.values.forEach { it.release() }
        mediaPlayers.clear()
    }
}
