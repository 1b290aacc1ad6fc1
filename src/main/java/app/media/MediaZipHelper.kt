package app.media

import android.content.Context
import android.net.Uri
import app.resources.ResourceResolver
import com.fentabex.intervaltimer.workoutdomain.MediaExportDto
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes export files into a workouts zip and tells which zipped media need not be extracted.
 */
object MediaZipHelper {

    /**
     * The entry is named [name], or the file's own name when null; media entries are found again
     * on import by that file name.
     */
    @JvmStatic
    fun addFileToZip(context: Context, resourceResolver: ResourceResolver, uri: Uri, zipStream: ZipOutputStream, name: String?) {
        val entryName = name ?: resourceResolver.getFileName(uri)
        // requireNotNull turns a null stream from the resolver into an IllegalArgumentException.
        // use closes only the input and leaves the zip stream open, so later entries can still
        // follow.
        requireNotNull(context.contentResolver.openInputStream(uri)).buffered().use { input ->
            zipStream.putNextEntry(ZipEntry(entryName))
            input.copyTo(zipStream)
            zipStream.closeEntry()
        }
    }

    /**
     * True when the media's source is a content URI this app still holds a read permission for,
     * so the import can use the source itself.
     */
    @JvmStatic
    fun isMediaPresent(context: Context, media: MediaExportDto): Boolean {
        val source = media.sourceUri ?: return false
        // The uris are compared as text, so the stored sourceUri must match the permission uri's
        // string exactly.
        return context.contentResolver.persistedUriPermissions.any { it.isReadPermission && it.uri.toString() == source }
    }
}
