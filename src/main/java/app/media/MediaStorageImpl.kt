/*
 * Stores exercise media in the app's private "media" directory and keeps the media repository in
 * step with which exercises use it and which content URI read permissions are still held. Imports
 * work three ways: a matching stored record is reused, a web file is downloaded, or a picked local
 * file is copied, with most images re-encoded as downscaled WebP. Exports turn stored media into
 * MediaExportDto entries, with the file embedded as Base64 text, given by name only, or replaced
 * by a URL reference. Imports of those DTOs rebuild records and files. Cleanup deletes records,
 * files and persisted permissions once nothing needs them.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.content.UriPermission
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.text.format.DateFormat
import android.util.Base64
import android.util.Base64InputStream
import android.util.Base64OutputStream
import android.util.Patterns
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import com.fentabex.intervaltimer.media.ExerciseMedia
import com.fentabex.intervaltimer.workoutdomain.Exercise
import com.fentabex.intervaltimer.workoutdomain.MediaExportDto
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository
import app.resources.ResourceResolver
import androidx.exifinterface.media.ExifInterface
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.util.Date
import java.util.Random
import videourl.UrlUtils

/**
 * Every path that writes a file goes through createMediaFile, which pins it inside
 * getMediaDirectory. Records are saved and deleted only through mediaRepository, and exercises are
 * read only to learn which media ids are still referenced.
 */
class MediaStorageImpl(
    private val context: Context,
    private val resourceResolver: ResourceResolver,
    private val mediaRepository: ExerciseMediaRepository,
    private val workoutRepository: WorkoutRepository
) : MediaStorage {

    /**
     * Used only to build short numeric suffixes that keep generated media file names apart.
     */
    private val random = Random()

    /**
     * Creates a single directory level under filesDir on first use, so callers can write into the
     * result straight away.
     */
    override fun getMediaDirectory(): File {
        val dir = File(context.filesDir, "media")
        if (!dir.exists()) dir.mkdir()
        return dir
    }

    /**
     * Runs in two passes. The first picks which records to remove, and the second deletes their
     * backing resources once the records are gone. Any failure is logged and swallowed, so a
     * failed cleanup leaves the store as it was or partly cleaned, but never throws.
     */
    override suspend fun clearUnusedMedia() {
        try {
            val storedMedia = mediaRepository.getAllMedia().orEmpty()
            if (storedMedia.isEmpty()) {
                return
            }

            // An exercise's mediaId is the only link that counts as "in use". A record that no
            // exercise refers to is treated as orphaned.
            val exercises = workoutRepository.readAllExercises()
            val removedMedia = mutableListOf<ExerciseMedia>()

            // The local internalUri keeps the record's URI for the checks below. Its scheme
            // decides whether the record is backed by a content URI or by a file in the media
            // directory.
            storedMedia.forEach { media ->
                val internalUri = media.internalUri
                val exercise = exercises.find { it.mediaId == media.id }
                if (exercise == null) {
                    // This media is orphaned so delete it

                    if (!URLUtil.isContentUrl(internalUri)) {
                        // Delete the file
                    } else {
                        // An orphaned content URI record gets a grace period. If its read
                        // permission was persisted within the last 30 days, the record is kept.
                        // For example, a permission persisted 10 days ago gives a difference of
                        // about 864,000,000 ms, which is under the limit, so the record stays.
                        var keep = false
                        val permission = findPersistedPermission(internalUri)
                        if (permission != null) {
                            // Keep the media if its permission was persisted recently
                            val thirtyDays = 30 * MILLI_IN_DAY
                            // The limit is 30 × 86,400,000 = 2,592,000,000 ms.
                            if (System.currentTimeMillis() - permission.persistedTime <= thirtyDays) {
                                keep = true
                            }
                        }

                        if (keep) {
                            return@forEach
                        }
                    }

                    removedMedia.add(media)
                } else {
                    // A record that is still in use is removed only when it points at a content
                    // URI whose read permission is no longer persisted, because the media could no
                    // longer be opened.
                    if (URLUtil.isContentUrl(internalUri)) {
                        if (!hasPersistedPermission(internalUri)) {
                            removedMedia.add(media)
                        }
                    }
                }
            }

            if (removedMedia.isEmpty()) {
                return
            }

            // Remove all the removed media
            val removedIds = removedMedia.map { it.id }
            // Records are deleted before the repository is read again. The fresh list then holds
            // only the survivors, which shows whether another record still shares the same URI.
            mediaRepository.deleteMedia(removedIds)

            // Find and delete files that belong to the removed media and are not shared with other media
            val finalMedia = mediaRepository.getAllMedia().orEmpty()
            removedMedia.forEach {
                try {
                    val uri = it.internalUri ?: return@forEach
                    // A URI still used by a surviving record with another id is left untouched.
                    // This keeps a shared file or permission alive for that record.
                    if (finalMedia.none { m -> m.id != it.id && m.internalUri == uri }) {
                        if (URLUtil.isContentUrl(uri)) {
                            val permission = findPersistedPermission(uri)
                            if (permission != null) {
                                val thirtyDays = 30 * MILLI_IN_DAY
                                // The permission is released only once it is older than 30 days. A
                                // newer permission stays persisted even though the record is gone.
                                if (System.currentTimeMillis() - permission.persistedTime > thirtyDays) {
                                    context.contentResolver.releasePersistableUriPermission(
                                        permission.uri,
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    )
                                }
                            }
                        } else {
                            // Plain file URIs are turned into a path and deleted from disk. A URI
                            // with no path part is skipped.
                            val path = android.net.Uri.parse(uri).path ?: return@forEach
                            val file = File(path)
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                    }
                } catch (ex: Throwable) {
                    Timber.e(ex, "Error while deleting file at ${it.internalUri}.")
                }
            }
        } catch (ex: Throwable) {
            Timber.e(ex, "Error while clearing unused media.")
        }
    }

    override fun findMediaByUri(uri: String?): ExerciseMedia? {
        return mediaRepository.findMedia(uri)
    }

    /**
     * Returns the largest single file size among the stored media used by the given exercises, not
     * their total. Media without an internal URI, media not referenced by any of these exercises,
     * and web-sourced files over MAX_WEB_MEDIA_SIZE are ignored. An empty exercise list or a null
     * repository list gives 0.
     */
    override fun measureMediaSize(exercises: List<Exercise>): Long {
        if (exercises.isEmpty()) {
            return 0L
        }

        val storedMedia = mediaRepository.getAllMedia() ?: return 0

        var size = 0L
        storedMedia.forEach {
            val internalUri = it.internalUri ?: return@forEach
            if (exercises.none { e -> e.mediaId == it.id }) {
                return@forEach
            }

            val externalUri = it.sourceUri
            // A source counts as web media only when URLUtil sees a network URL and the platform's
            // WEB_URL pattern also matches the whole string.
            val isWeb = externalUri != null && URLUtil.isNetworkUrl(externalUri) && Patterns.WEB_URL.matcher(externalUri).matches()

            val uri = android.net.Uri.parse(internalUri)
            val fileSize = resourceResolver.getFileSize(uri)
            if (isWeb && fileSize > MAX_WEB_MEDIA_SIZE) {
                return@forEach
            }

            size = maxOf(size, fileSize)
        }
        return size
    }

    /**
     * Collects the stored internal URIs of media whose id appears in an export entry that carries
     * a file name, with duplicates removed. It returns null for an empty input or when the
     * repository returns null, and may return an empty list when nothing matches.
     */
    override fun getExportUris(mediaExports: List<MediaExportDto>): List<android.net.Uri>? {
        return mediaExports.takeIf { it.isNotEmpty() }?.let {
            val storedMedia = mediaRepository.getAllMedia() ?: return null

            val internalMedia = storedMedia.filter { internal ->
                internal.internalUri != null && mediaExports.any { e -> e.id == internal.id && e.fileName != null }
            }

            val uris = internalMedia.mapTo(arrayListOf(), { android.net.Uri.parse(it.internalUri) })
            uris.distinct()
        }
    }

    /**
     * Sums the file sizes of stored media used by the given exercises, skipping the same cases as
     * measureMediaSize, then adjusts the total for how the export will be encoded.
     */
    override fun estimateExportSize(exercises: List<Exercise>): Long {
        if (exercises.isEmpty()) {
            return 0L
        }

        val storedMedia = mediaRepository.getAllMedia() ?: return 0

        // Starts true and stays true only while every counted file is at most
        // MAX_EMBEDDED_EXPORT_SIZE. With no counted files it stays true, and the result is 0 ×
        // 1.37 = 0.
        var webMedia = true
        var size = 0L
        storedMedia.forEach {
            val internalUri = it.internalUri ?: return@forEach
            if (exercises.none { e -> e.mediaId == it.id }) {
                return@forEach
            }

            val externalUri = it.sourceUri
            val isWeb = externalUri != null && URLUtil.isNetworkUrl(externalUri) && Patterns.WEB_URL.matcher(externalUri).matches()

            val uri = android.net.Uri.parse(internalUri)
            val fileSize = resourceResolver.getFileSize(uri)
            if (isWeb && fileSize > MAX_WEB_MEDIA_SIZE) {
                return@forEach
            }

            webMedia = webMedia && fileSize <= MAX_EMBEDDED_EXPORT_SIZE
            size += fileSize
        }

        // Example: two counted files of 1 MB each give 2,097,152 bytes × 1.37 ≈ 2,873,098. If a
        // single file were 4 MB instead, the flag turns false and the raw sum is returned.
        return if (webMedia) {
            // Base 64 encoded data gets larger than the original files
            (size * 1.37f).toLong()
        } else {
            size
        }
    }

    /**
     * Builds one export entry for each requested id found in the repository. It returns null when
     * the id list is null or empty, when no stored media matches, or when no entry was produced. A
     * failure on one item is logged and skips only that item.
     */
    override fun exportMedia(mediaIds: ArrayList<String>?, exportWebMedia: Boolean, exportMediaFile: Boolean): ArrayList<MediaExportDto>? {
        return mediaIds?.takeIf { it.isNotEmpty() }?.run {
            val mediaExports = java.util.ArrayList<MediaExportDto>()

            // Filters the repository list down to the requested ids. An empty or null list at
            // either step ends the whole export with null.
            val storedMedia = mediaRepository.getAllMedia()
                .takeIf { !it.isNullOrEmpty() }
                ?.filter { contains(it.id) }
                ?.takeIf { it.isNotEmpty() }
                ?: return null

            storedMedia.forEach {
                try {
                    // The local externalUri holds the record's sourceUri and youtubeUrl holds its
                    // externalUri. Each DTO constructor call below passes them in that order,
                    // after the file name.
                    var externalUri = it.sourceUri
                    var youtubeUrl = it.externalUri

                    // A record with no stored file is exported as references only, with no file
                    // name and no data. This happens even when exportWebMedia is false.
                    val internalUri = it.internalUri ?: run {
                        mediaExports.add(MediaExportDto(it.id, it.mimeType, null, externalUri, youtubeUrl, null))
                        return@forEach
                    }

                    // When exportWebMedia is false, every record that has a stored file is left
                    // out of the result.
                    if (!exportWebMedia) {
                        return@forEach
                    }

                    // A content URI whose read permission is no longer persisted cannot be opened,
                    // so the item is dropped.
                    if (URLUtil.isContentUrl(internalUri)) {
                        val hasPermission = hasPersistedPermission(internalUri)
                        if (!hasPermission) {
                            return@forEach
                        }
                    }

                    val uri = android.net.Uri.parse(internalUri)
                    val size = resourceResolver.getFileSize(uri)
                    val isWeb = externalUri != null && URLUtil.isNetworkUrl(externalUri) && Patterns.WEB_URL.matcher(externalUri).matches()

                    if (isWeb && size > MAX_WEB_MEDIA_SIZE) {
                        // Too large to export, so refer to the web resource instead
                        mediaExports.add(MediaExportDto(it.id, it.mimeType, null, null, externalUri, null))
                        return@forEach
                    }

                    // Name-only mode sends the file name and URLs but no Base64 data.
                    if (!exportMediaFile) {
                        val fileName = resourceResolver.getFileName(uri)
                        mediaExports.add(MediaExportDto(it.id, it.mimeType, fileName, externalUri, youtubeUrl, null))
                        return@forEach
                    }

                    // Files over MAX_MEDIA_EXPORT_FILE_SIZE are not embedded. A plain local file
                    // that large is dropped, while a content URI is exported as references only.
                    if (!isWeb && size > MAX_MEDIA_EXPORT_FILE_SIZE) {
                        if (!URLUtil.isContentUrl(internalUri)) {
                            return@forEach
                        }
                        if (hasPersistedPermission(internalUri)) {
                            context.contentResolver.takePersistableUriPermission(
                                android.net.Uri.parse(internalUri),
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                        mediaExports.add(MediaExportDto(it.id, it.mimeType, null, externalUri, youtubeUrl, null))
                        return@forEach
                    }

                    // encodeForExport reads the whole file into memory. An OutOfMemoryError is
                    // handled here, not by the outer catch, so large web media can still fall back
                    // to a URL entry.
                    var encodedFile: String? = null
                    var fileName: String? = null
                    try {
                        encodedFile = encodeForExport(internalUri)
                        fileName = resourceResolver.getFileName(uri)
                    } catch (ex: OutOfMemoryError) {
                        // For non-web media, a file URI rethrows the error, which the outer catch
                        // then logs and skips. A content URI falls through with null data and a
                        // null file name.
                        if (!isWeb) {
                            if (!URLUtil.isContentUrl(internalUri)) {
                                throw ex
                            }
                            if (hasPersistedPermission(internalUri)) {
                                context.contentResolver.takePersistableUriPermission(
                                    android.net.Uri.parse(internalUri),
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                )
                            }
                        } else {
                            // Refer to the web resource instead
                            youtubeUrl = externalUri
                            // For web media, the source URL moves into the externalUri slot and
                            // the source slot is cleared. The importer then sees a URL and no
                            // file.
                            externalUri = null
                        }
                    }

                    mediaExports.add(MediaExportDto(it.id, it.mimeType, fileName, externalUri, youtubeUrl, encodedFile))
                } catch (ex: Throwable) {
                    Timber.e(ex, "Failed to export media: $it")
                }
            }

            // Returns null rather than an empty list, so callers can tell that there is nothing to
            // export.
            mediaExports.takeUnless { it.isEmpty() }
        }
    }

    /**
     * Streams the content through a Base64 encoder into memory and returns the text. With
     * Base64.DEFAULT the output is wrapped into lines, which is why export size estimates scale by
     * 1.37 rather than 4/3. A null input stream throws IllegalArgumentException.
     */
    private fun encodeForExport(internalUri: String): String {
        val stream = requireNotNull(context.contentResolver.openInputStream(android.net.Uri.parse(internalUri)))
        val output = ByteArrayOutputStream()
        stream.buffered().use {
            Base64OutputStream(output, Base64.DEFAULT).use { base64Out ->
                stream.copyTo(base64Out)
                base64Out.flush()
            }
        }

        return String(output.toByteArray())
    }

    /**
     * Runs in two phases. First it purges stored records whose content URI permission has been
     * lost, then it imports each DTO against the remaining list. Errors in either phase are logged
     * per phase or per item and never stop the loop.
     */
    override fun importMedia(mediaExports: List<MediaExportDto>) {
        val mediaRepository = mediaRepository

        try {
            val storedMedia = mediaRepository.getAllMedia()
            if (!storedMedia.isNullOrEmpty()) {
                // Records with a file URI, or with a null internalUri, are kept here. Only content
                // URIs that have no persisted read permission are collected.
                val invalidMedia = storedMedia.filter {
                    // Content files whose read permission is no longer held
                    if (URLUtil.isContentUrl(it.internalUri) && !hasPersistedPermission(it.internalUri)) {
                        true
                    } else {
                        false
                    }
                }

                if (invalidMedia.isNotEmpty()) {
                    // Delete any media with invalid file permissions
                    val invalidIds = invalidMedia.map { it.id }
                    mediaRepository.deleteMedia(invalidIds)
                }
            }
        } catch (ex: Throwable) {
            Timber.e(ex, "Error while clearing invalid media.")
        }

        // Read again after the purge, so buildImportMedia does not match DTOs against records that
        // were just deleted.
        val storedMedia = mediaRepository.getAllMedia()
        val mediaDirectory = getMediaDirectory()

        mediaExports.forEach {
            try {
                val importedMedia = buildImportMedia(it, storedMedia, mediaDirectory) ?: return@forEach

                mediaRepository.saveMedia(importedMedia)
            } catch (ex: Throwable) {
                Timber.e(ex, "Unable to import media: $it")
            }
        }
    }

    /**
     * Returns an existing matching record when one is still usable. Otherwise it creates a new
     * record, saves it and returns it. Errors from downloading or copying are passed on to the
     * caller.
     */
    override fun importMediaFromUri(contentUri: android.net.Uri): ExerciseMedia {
        val mediaRepository = mediaRepository

        val uriString = contentUri.toString()

        var importedMedia: ExerciseMedia?
        fun matchesUri(media: ExerciseMedia, uriString: String): Boolean {
            // A record matches when its externalUri equals the URI. It also matches when its
            // sourceUri equals the URI and the stored copy can still be read, either through a
            // persisted content permission or as an existing file.
            if (media.externalUri == uriString) return true
            if (media.sourceUri == uriString) {
                val internalUri = media.internalUri
                if (URLUtil.isContentUrl(internalUri) && hasPersistedPermission(internalUri)) {
                    return true
                }
                if (internalUri != null) {
                    val path = Uri.parse(internalUri).path ?: return false
                    return File(path).exists()
                }
            }

            return false
        }

        // The first usable match wins, so re-picking the same item does not create a duplicate
        // record or copy.
        val storedMedia = mediaRepository.getAllMedia()
        if (storedMedia != null) {
            importedMedia = storedMedia.firstOrNull { matchesUri(it, uriString) }
            if (importedMedia != null) {
                return importedMedia
            }
        }

        // Video-site links recognized by UrlUtils become reference-only records with no file and
        // no MIME type. Other web URLs are downloaded, and anything else is copied as local
        // content.
        importedMedia = when {
            UrlUtils.isYoutubeUrl(uriString) || UrlUtils.isTwitchUrl(uriString) -> {
                ExerciseMedia(mediaRepository.newMediaId(), null, null, null, uriString)
            }
            UrlUtils.isWebUrl(uriString) -> {
                downloadWebMedia(contentUri)
            }
            else -> {
                importLocalMedia(contentUri)
            }
        }

        mediaRepository.saveMedia(importedMedia)

        return importedMedia
    }

    /**
     * Returns a record to save, or null when nothing should be saved. Null means the media is
     * already present, could not be resolved, or was already saved here by the download fallback.
     */
    private fun buildImportMedia(import: MediaExportDto, storedMedia: List<ExerciseMedia>?, mediaDirectory: File): ExerciseMedia? {
        val importUri = import.externalUri
        val importMediaFile = import.encodedFile
        val importSource = import.sourceUri

        if (storedMedia != null) {
            // A duplicate needs the same id plus a matching externalUri or sourceUri. The same id
            // alone is not enough.
            val existingMedia = storedMedia.firstOrNull {
                it.id == import.id && (
                        (it.externalUri != null && it.externalUri == importUri) ||
                                (it.sourceUri != null && it.sourceUri == importSource))
            }

            if (existingMedia != null) {
                return null
            }
        }

        var fileUri: String? = null

        // The exported file name is resolved inside the media directory. A name that resolves
        // elsewhere, such as one containing "../", is ignored as if no name were given.
        val importFile = import.fileName
            ?.let { File(mediaDirectory, it) }
            ?.takeIf { isInsideDirectory(mediaDirectory, it) }
        if (importFile != null && importFile.exists()) {
            // Directly use the existing file
            fileUri = android.net.Uri.fromFile(importFile).toString()
        }

        // A file already on disk is reused. When a stored record with the same id already points
        // at it, the import is a repeat and nothing is saved.
        if (fileUri != null) {
            val storedFile = storedMedia?.firstOrNull { it.internalUri != null && it.internalUri == fileUri }

            if (storedFile != null && storedFile.id == import.id) {
                // The file in the disk belongs to this media (duplicate import)
                return null
            }
        } else {
            // This branch covers DTOs that carry a URL or embedded data, or no source at all. The
            // else branch covers DTOs that carry only a source URI.
            if (importSource == null || importUri != null || importMediaFile != null) {
                if (importUri != null) {
                    // Check if it is youtube video
                    val isVideo = UrlUtils.isYoutubeUrl(importUri) || UrlUtils.isTwitchUrl(importUri)
                    if (!isVideo) {
                        if (storedMedia != null) {
                            // Check if there is a media with the same resource url
                            val sameMedia = storedMedia.firstOrNull { it.sourceUri != null && it.sourceUri == importUri }
                            if (sameMedia != null) {
                                if (sameMedia.id == import.id) {
                                    return null
                                }

                                // The media can be used as reference but with another id
                                return sameMedia.copy(id = import.id)
                            }
                        }

                        // As a fallback, download the media and assign it to this entry
                        try {
                            val uri = android.net.Uri.parse(importUri)
                            val importedMedia = downloadWebMedia(uri)
                            mediaRepository.saveMedia(importedMedia.copy(id = import.id))
                            return null
                        } catch (ex: Throwable) {
                            // Log but continue to generate the media file if available
                            Timber.e("Failed to save export with web image/video resource")
                        }
                    }
                }
            } else {
                // A source-only DTO can be restored only if this device still holds a persisted
                // read permission on that exact URI string. Otherwise the item is skipped.
                val reviewUri = findPersistedPermission(importSource)
                if (reviewUri == null) {
                    return null
                }

                fileUri = reviewUri.uri.toString()
            }
        }

        if (importMediaFile != null) {
            // Save media file in disk if not already there
            if (importFile == null || !importFile.exists()) {
                // The extension comes from the exported file name, or from the MIME type if the
                // name has none. If both fail, requireNotNull throws and importMedia logs the item
                // and skips it.
                val mediaExtension = requireNotNull(extensionFor(import.fileName, import.mimeType))
                val mediaFile = createMediaFile(baseNameFor(import.fileName), mediaExtension)
                fileUri = android.net.Uri.fromFile(mediaFile).toString()
                // Decodes the Base64 text back into bytes written to a newly created file. That
                // file's URI replaces any URI set earlier.
                Base64InputStream(importMediaFile.toByteArray().inputStream().buffered(), Base64.DEFAULT).use { base64Stream ->
                    FileOutputStream(mediaFile).use { fwriter ->
                        base64Stream.copyTo(fwriter)
                        fwriter.flush()
                    }
                }
            }
        }

        // Arguments are, in order, id, MIME type, internal file URI, source URI and external URL.
        // fileUri may still be null, which gives a reference-only record.
        return ExerciseMedia(import.id, import.mimeType, fileUri, importSource, importUri)
    }

    /**
     * Downloads a supported web media file into the media directory and returns an unsaved record
     * with a new id. Oversize downloads fall back to a URL-only record, and other failures delete
     * any partial file and rethrow.
     */
    private fun downloadWebMedia(contentUri: android.net.Uri): ExerciseMedia {
        if (!UrlUtils.isSupportedMediaUrl(contentUri.toString()) &&
            !UrlUtils.isMediaFileUrl(contentUri.toString())
        ) {
            throw Exception("Unsupported web file extension")
        }

        val uriString = contentUri.toString()
        var mimeType: String? = null
        var outputFile: File? = null
        try {
            // The MIME type is looked up from the URL's extension. A video extension without a
            // known MIME type is rejected, and 3GP video is labelled video/mp4.
            val extension = UrlUtils.getExtension(uriString)
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            if (ImageFormats.isVideoExtension(extension)) {
                if (mimeType == null) {
                    throw Exception("Unsupported web file type")
                }
                // 3GP files are stored as MP4
                if (mimeType?.endsWith("3gp") == true || extension?.endsWith("3gp") == true) {
                    mimeType = "video/mp4"
                }
            }

            extension ?: throw Exception("Unsupported web file type")

            val url = URL(uriString)

            // Content larger than MAX_MEDIA_IMPORT_SIZE (209,715,200 bytes) raises
            // OutOfMemoryError on purpose, to reach the URL-only fallback below without
            // downloading.
            val contentLength = UrlUtils.getContentLength(url)
            if (contentLength > MAX_MEDIA_IMPORT_SIZE) {
                throw OutOfMemoryError()
            }

            val stream = url.openStream().buffered()
            stream.use { inStream ->
                // Store media
                val formatter = DateFormat.format("yyyyMMdd_HHmmss", Date()).toString()
                // Takes the first five characters of a signed int, so a negative value keeps its
                // minus sign. For example, -123456789 gives "-1234" and 987654321 gives "98765".
                val randomCode = random.nextInt().toString().take(5)
                val name = "${formatter}_$randomCode"
                // Images matched by isImageExtension(extension, false) are re-encoded as WebP
                // without rotation. Other files are copied byte for byte under their own
                // extension.
                val convertToWebp = ImageFormats.isImageExtension(extension, false)
                val webpFile = if (convertToWebp) {
                    createMediaFile(name, "webp")
                } else {
                    createMediaFile(name, extension)
                }
                outputFile = webpFile

                if (convertToWebp) {
                    encodeWebp(inStream, webpFile, 0)
                    mimeType = "image/webp"
                } else {
                    FileOutputStream(webpFile).use { fwriter ->
                        inStream.copyTo(fwriter)
                    }
                }
            }

            val destFile = android.net.Uri.fromFile(outputFile).toString()
            return ExerciseMedia(mediaRepository.newMediaId(), mimeType, destFile, uriString, null)
        } catch (ex: OutOfMemoryError) {
            outputFile?.delete()
            // The fallback record has no file. The URL is stored as externalUri, and sourceUri is
            // left null.
            return ExerciseMedia(mediaRepository.newMediaId(), mimeType, internalUri = null, externalUri = uriString, sourceUri = null)
        } catch (ex: Throwable) {
            // Deletes whatever was written so far, so a failed download leaves no stray file in
            // the media directory.
            outputFile?.delete()
            Timber.e(ex, "Unable to open image file from url: $contentUri")
            throw ex
        }
    }

    /**
     * Copies picked local content into the media directory, re-encoding images as WebP with EXIF
     * rotation applied. Content that is too large stays in place and is referenced through a
     * persisted read permission instead.
     */
    private fun importLocalMedia(contentUri: android.net.Uri): ExerciseMedia {
        var mimeType = context.contentResolver.getType(contentUri) ?: throw Exception("Unsupported file")
        if (!ImageFormats.isImageMimeType(mimeType, true) &&
            !ImageFormats.isVideoMimeType(mimeType)
        ) {
            throw Exception("Unsupported web file extension")
        }

        // The second argument differs from the check above. Types accepted only by the wider check
        // pass validation but are copied as-is rather than re-encoded.
        var saveAsWebp = ImageFormats.isImageMimeType(mimeType, false)

        var internalUri: android.net.Uri? = null

        var outputFile: File? = null
        try {
            val mediaName = resourceResolver.getFileName(contentUri)
            var extension = requireNotNull(extensionFor(mediaName, mimeType))
            // The name is the original base name plus an underscore and a five-character random
            // code. For example, "run.jpg" becomes "run_" followed by the code, and the extension
            // is added later by createMediaFile.
            val name = baseNameFor(mediaName) + "_" + random.nextInt().toString().take(5)

            val fileSize = resourceResolver.getFileSize(contentUri)
            // Like the web path, oversize content throws OutOfMemoryError to take the
            // keep-in-place fallback.
            if (fileSize > MAX_MEDIA_IMPORT_SIZE) {
                throw OutOfMemoryError()
            }

            val stream = requireNotNull(context.contentResolver.openInputStream(contentUri)).buffered()
            stream.use { inStream ->
                // Store media
                val convertToWebp = saveAsWebp
                val file = if (convertToWebp) {
                    createMediaFile(name, "webp")
                } else {
                    createMediaFile(name, extension)
                }
                outputFile = file

                if (convertToWebp) {
                    encodeWebp(inStream, file, readExifRotation(contentUri))
                    mimeType = "image/webp"
                } else {
                    FileOutputStream(file).use { fwriter ->
                        inStream.copyTo(fwriter)
                    }
                }
            }

            internalUri = android.net.Uri.fromFile(outputFile)
        } catch (ex: OutOfMemoryError) {
            // The file is too large to copy, so keep using the original content uri
            internalUri = contentUri
            outputFile?.delete()
            // A persistable permission is taken so the original URI stays readable after restarts.
            // The record then stores the content URI both as internalUri and as sourceUri.
            context.contentResolver.takePersistableUriPermission(contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (ex: Throwable) {
            outputFile?.delete()
            Timber.e(ex, "Unable to create media from url: $contentUri")
            throw ex
        }

        return ExerciseMedia(mediaRepository.newMediaId(), mimeType, internalUri.toString(), contentUri.toString())
    }

    /**
     * Builds a path in the media directory without creating the file. If "name.ext" exists, the
     * result becomes "name_yyyyMMdd_HHmmss.ext". A name that escapes the directory throws
     * IllegalArgumentException.
     */
    private fun createMediaFile(name: String, extension: String): File {
        val mediaDirectory = getMediaDirectory()
        var outputFile = File(mediaDirectory, "$name.$extension")
        if (outputFile.exists()) {
            // The name already exists so append the time to make it unique
            val formatter = DateFormat.format("yyyyMMdd_HHmmss", Date()).toString()
            outputFile = File(mediaDirectory, "${name}_$formatter.$extension")
        }
        require(isInsideDirectory(mediaDirectory, outputFile)) { "Invalid media file name" }
        return outputFile
    }

    private fun isInsideDirectory(directory: File, file: File): Boolean {
        // The trailing separator stops sibling directories from passing the check. For example,
        // with base "/files/media/", the file "/files/media2/a" fails, while "/files/media/a"
        // passes.
        val basePath = directory.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    /**
     * Opens the content a second time just to read EXIF data. It returns 0 when the stream cannot
     * be opened or the orientation is any other value.
     */
    private fun readExifRotation(contentUri: android.net.Uri): Int {
        val stream = context.contentResolver.openInputStream(contentUri) ?: return 0
        stream.use {
            // EXIF orientation values: 3 = 180, 6 = 90 and 8 = 270 degrees
            val orientation = ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            return when (orientation) {
                6 -> 90
                3 -> 180
                8 -> 270
                else -> 0
            }
        }
    }

    /**
     * Deletes the whole app cache directory together with its contents.
     */
    override fun clearCache() {
        val cacheDir = context.cacheDir
        cacheDir.deleteRecursively()
    }

    private fun findPersistedPermission(uri: String?): UriPermission? {
        if (uri == null) {
            return null
        }

        // Matches on the exact URI string and requires read access. Write-only grants, or the same
        // resource spelled differently, do not count.
        return context.contentResolver.persistedUriPermissions.firstOrNull { it.isReadPermission && it.uri.toString() == uri }
    }

    private fun extensionFor(mediaName: String?, mimeType: String?): String? {
        if (mediaName == null) {
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        }
        // For example, "clip.mp4" gives "mp4". Both "clip" and "clip." give a blank extension, so
        // the MIME type decides instead.
        return mediaName.substringAfterLast('.', "")
            .takeUnless { it.isBlank() }
            ?: MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }

    private fun baseNameFor(mediaName: String?): String {
        // For example, "clip.mp4" gives "clip". For "clip" the empty default applies and it falls
        // back to a timestamp, as it does for a null name.
        return mediaName?.substringBeforeLast(".", "")
            .takeUnless { it.isNullOrBlank() }
            ?: DateFormat.format("yyyyMMdd_HHmmss", Date()).toString()
    }

    /**
     * True only when a persisted read permission matches the exact URI string. A null URI gives
     * false.
     */
    private fun hasPersistedPermission(internalUri: String?): Boolean {
        return findPersistedPermission(internalUri) != null
    }

    /**
     * Decodes the stream, caps its larger side at MAX_IMAGE_DOWNSCALE, rotates it if asked, and
     * writes WebP at quality 70. Each intermediate bitmap is recycled once a new one replaces it.
     */
    private fun encodeWebp(imageStream: InputStream, outputFile: File, rotation: Int) {
        // Convert to webp, scaling down images larger than FHD
        val originalBitmap = BitmapFactory.decodeStream(imageStream)
            .downscaleBitmap()

        // The rotation is applied with filtering. The unrotated bitmap is recycled as soon as the
        // rotated copy exists.
        val finalBitmap = if (rotation != 0) {
            val rotateMatrix = Matrix()
            rotateMatrix.postRotate(rotation.toFloat())
            Bitmap.createBitmap(
                originalBitmap,
                0,
                0,
                originalBitmap.width,
                originalBitmap.height,
                rotateMatrix,
                true
            ).apply {
                originalBitmap.recycle()
            }
        } else {
            originalBitmap
        }

        // API 30 and later use the explicit lossy WebP format, and older versions use the plain
        // WebP constant.
        val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
        FileOutputStream(outputFile).use { fwriter ->
            finalBitmap.compress(format, 70, fwriter)
        }

        finalBitmap.recycle()
    }

    companion object {

        /**
         * Scales proportionally so the longer side becomes MAX_IMAGE_DOWNSCALE. For example,
         * 4000×3000 gives a scale of 0.48 and a result of 1920×1440. An image already within
         * 1920×1920 is returned unchanged.
         */
        private fun Bitmap.downscaleBitmap(): Bitmap {
            if (width <= MAX_IMAGE_DOWNSCALE && height <= MAX_IMAGE_DOWNSCALE) {
                return this
            }

            val largestSize = if (this.width > this.height) {
                this.width
            } else {
                this.height
            }

            val scale = MAX_IMAGE_DOWNSCALE / largestSize.toFloat()
            val scaledWidth = this.width * scale
            val scaledHeight = this.height * scale
            val w = scaledWidth.toInt()
            val h = scaledHeight.toInt()
            // Rounding can leave the size unchanged, for example a side of 1921 with the other
            // side small. The original is then returned instead of a copy, so it is not recycled.
            if (w == this.width && h == this.height) {
                return this
            }

            return Bitmap.createScaledBitmap(this, w, h, false)
                .apply {
                    // The scaled bitmap is a new bitmap, so recycle the current one
                    this@downscaleBitmap.recycle()
                }
        }

        private const val MAX_IMAGE_DOWNSCALE = 1920 // FHD

        /**
         * 86,400,000 ms, used for the 30-day permission grace period.
         */
        private const val MILLI_IN_DAY = 24 * 60 * 60 * 1000L

        // Web media above this size is neither counted nor embedded in exports
        private const val MAX_WEB_MEDIA_SIZE = 50L * 1024 * 1024

        /**
         * 209,715,200 bytes. Web downloads and local copies above this raise OutOfMemoryError on
         * purpose, which leads to the reference-only fallbacks.
         */
        private const val MAX_MEDIA_IMPORT_SIZE = 200L * 1024 * 1024

        /**
         * 209,715,200 bytes. Non-web files above this are never Base64-embedded in an export.
         */
        private const val MAX_MEDIA_EXPORT_FILE_SIZE = 200L * 1024 * 1024

        /**
         * 3,145,728 bytes. If every counted file is at or below this, estimateExportSize applies
         * the Base64 growth factor.
         */
        private const val MAX_EMBEDDED_EXPORT_SIZE = 3L * 1024 * 1024
    }
}
