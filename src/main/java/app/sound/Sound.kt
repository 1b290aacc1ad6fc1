package app.sound

/**
 * A selectable signal sound. The id is what the settings store; the path is the uri it plays.
 * Type 1 is a built-in (or the silent) sound, 2 a system ringtone and 3 a custom file.
 */
data class Sound(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val path: String,
    @JvmField val type: Int
)
