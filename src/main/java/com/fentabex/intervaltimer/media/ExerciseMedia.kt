/*
 * Describes one exercise media attachment by its id, a single MIME type and up to three URIs, and
 * classifies it as an image, a GIF or a video. Each check looks at one URI: it is false when that
 * URI is null, and otherwise true when either the MIME type or the URI's extension matches. The
 * combined flags OR the internal and external results.
 */
package com.fentabex.intervaltimer.media

import androidx.annotation.Keep
import app.media.ImageFormats
import videourl.UrlUtils

@Keep
data class ExerciseMedia(
    val id: String,
    val mimeType: String?,
    val internalUri: String?,
    val sourceUri: String?,
    val externalUri: String? = null,
) {

    // Functions

    private fun extensionOf(url: String): String? {
        // Drops any query string, then takes the text after the last dot, e.g. "clip.mp4?t=3"
        // gives "mp4"; a path with no dot, or one ending in a dot, gives null.
        return url.substringBefore("?").substringAfterLast('.', "").takeIf { it.isNotBlank() }
    }

    // Properties

    val isExternalImage: Boolean get() {
        // The one MIME type serves both URIs, so a non-null externalUri with an image MIME type
        // counts as an external image whatever its extension.
        return externalUri?.let { path ->
            return ImageFormats.isImageMimeType(mimeType, includeGif = false) || extensionOf(path)?.let {
                ImageFormats.isImageExtension(it, includeGif = false)
            } == true
        } ?: false
    }

    val isExternalImageOrGif: Boolean get() {
        return externalUri?.let { path ->
            return ImageFormats.isImageMimeType(mimeType, includeGif = true) || extensionOf(path)?.let {
                ImageFormats.isImageExtension(it, includeGif = true)
            } == true
        } ?: false
    }

    val isExternalVideo: Boolean get() {
        return externalUri?.let { path ->
            return ImageFormats.isVideoMimeType(mimeType) || extensionOf(path)?.let {
                ImageFormats.isVideoExtension(it)
            } == true
        } ?: false
    }

    val isInternalImage: Boolean get() {
        return internalUri?.let { path ->
            return ImageFormats.isImageMimeType(mimeType, includeGif = false) || extensionOf(path)?.let {
                ImageFormats.isImageExtension(it, includeGif = false)
            } == true
        } ?: false
    }

    val isInternalImageOrGif: Boolean get() {
        return internalUri?.let { path ->
            return ImageFormats.isImageMimeType(mimeType, includeGif = true) || extensionOf(path)?.let {
                ImageFormats.isImageExtension(it, includeGif = true)
            } == true
        } ?: false
    }

    val isInternalVideo: Boolean get() {
        return internalUri?.let { path ->
            return ImageFormats.isVideoMimeType(mimeType) || extensionOf(path)?.let {
                ImageFormats.isVideoExtension(it)
            } == true
        } ?: false
    }

    val isExternalUri: Boolean get() = externalUri != null
    val isImage: Boolean get() = isInternalImage || isExternalImage
    val isImageOrGif: Boolean get() = isInternalImageOrGif || isExternalImageOrGif
    val isVideo: Boolean get() = isInternalVideo || isExternalVideo
    /**
     * Only the external URI is checked; null gives false.
     */
    val isYoutubeOrTwitch: Boolean get() = externalUri?.let { UrlUtils.isYoutubeUrl(it) || UrlUtils.isTwitchUrl(it) } == true
}
