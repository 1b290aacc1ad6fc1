package app.media

import app.prefs.PreferenceStore
import com.fentabex.intervaltimer.media.ExerciseMedia
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID

/**
 * The records of exercise media, kept as one JSON list in the preference `media`. Every write
 * reads the whole list, changes it and writes it back.
 */
class ExerciseMediaRepository(
    private val preferences: PreferenceStore,
    private val gson: Gson
) {

    /** Null when nothing is stored or the stored JSON cannot be read. */
    fun getAllMedia(): List<ExerciseMedia>? {
        return try {
            preferences.media?.let { gson.fromJson<List<ExerciseMedia>>(it, object : TypeToken<List<ExerciseMedia>>() {}.type) }
        } catch (e: Exception) {
            null
        }
    }

    fun findMedia(id: String?): ExerciseMedia? {
        if (id == null) return null
        return getAllMedia()?.firstOrNull { it.id == id }
    }

    /** Replaces the record with the same id, or adds it. */
    fun saveMedia(media: ExerciseMedia) {
        // An unreadable stored list counts as empty here, so saving replaces it with just this
        // record.
        val stored = getAllMedia().orEmpty().filter { it.id != media.id }
        // The saved record always ends up last in the list.
        preferences.media = gson.toJson(stored + media)
    }

    fun deleteMedia(ids: List<String>) {
        // With nothing stored or an unreadable list, nothing is deleted and the preference is left
        // as it is.
        val stored = getAllMedia() ?: return
        preferences.media = gson.toJson(stored.filter { it.id !in ids })
    }

    fun newMediaId(): String = UUID.randomUUID().toString()
}
