package app.media

import android.webkit.MimeTypeMap

/**
 * The image and video types exercise media may have, by file extension and by MIME type.
 */
object ImageFormats {

    private val imageExtensions = setOf("jpg", "jpeg", "png", "webp", "bmp")
    private val videoExtensions = setOf("mp4", "3gp", "webm", "mkv")
    private val imageMimeTypes = setOf("image/jpeg", "image/png", "image/webp", "image/bmp")
    private val videoMimeTypes = setOf("video/mp4", "video/3gpp", "video/webm", "video/x-matroska")

    /** MIME types the media dialog's document picker offers: images (GIF included), then videos. */
    @JvmField
    val baseFormats: Collection<String> = imageMimeTypes + "image/gif"

    @JvmField
    val extraFormats: Collection<String> = videoMimeTypes

    @JvmStatic
    fun isImageExtension(extension: String?, includeGif: Boolean): Boolean {
        // Extensions are compared lowercased, so "JPG" matches; null is never an image.
        val ext = extension?.lowercase() ?: return false
        return ext in imageExtensions || (includeGif && ext == "gif")
    }

    @JvmStatic
    fun isVideoExtension(extension: String?): Boolean {
        // A null extension stays null, which is not in the set, so the result is false.
        return extension?.lowercase() in videoExtensions
    }

    /** An image or video extension of the tables above. */
    @JvmStatic
    fun isSupported(extension: String?, includeGif: Boolean): Boolean {
        return isImageExtension(extension, includeGif) || isVideoExtension(extension)
    }

    /** Any extension the system maps to an image or video MIME type. */
    @JvmStatic
    fun isKnownExtension(extension: String?): Boolean {
        // Unlike isSupported, this accepts any image or video type the system map knows, e.g.
        // "gif" even where includeGif would be false.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension?.lowercase())
        return mimeType != null && (mimeType.startsWith("image/") || mimeType.startsWith("video/"))
    }

    @JvmStatic
    fun isImageMimeType(mimeType: String?, includeGif: Boolean): Boolean {
        val type = mimeType?.lowercase() ?: return false
        // GIF is kept out of imageMimeTypes so each caller decides whether it counts as an image.
        return type in imageMimeTypes || (includeGif && type == "image/gif")
    }

    @JvmStatic
    fun isVideoMimeType(mimeType: String?): Boolean {
        return mimeType?.lowercase() in videoMimeTypes
    }
}
