/*
 * Declares the operations on exercise media files: cleanup, size estimates, export into and import
 * from zipped workouts, and import of a picked content URI.
 */
package app.media

import android.net.Uri
import com.fentabex.intervaltimer.media.ExerciseMedia
import com.fentabex.intervaltimer.workoutdomain.Exercise
import com.fentabex.intervaltimer.workoutdomain.MediaExportDto
import java.io.File

/**
 * Storage of exercise images and videos (implemented by MediaStorageImpl).
 */
interface MediaStorage {
    fun getMediaDirectory(): File

    /**
     * Suspending, so callers must run it from a coroutine.
     */
    suspend fun clearUnusedMedia()

    /** The stored media with this id, or null. */
    fun findMediaByUri(uri: String?): ExerciseMedia?

    fun measureMediaSize(exercises: List<Exercise>): Long

    fun getExportUris(mediaExports: List<MediaExportDto>): List<Uri>?

    fun estimateExportSize(exercises: List<Exercise>): Long

    fun exportMedia(mediaIds: ArrayList<String>?, exportWebMedia: Boolean, exportMediaFile: Boolean): ArrayList<MediaExportDto>?

    fun importMedia(mediaExports: List<MediaExportDto>)

    /**
     * The return type is non-null, so a failed import cannot return null and has to surface as an
     * exception.
     */
    fun importMediaFromUri(contentUri: Uri): ExerciseMedia

    fun clearCache()
}
