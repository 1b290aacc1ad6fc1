/*
 * Imports media picked by URI into the exercise media dialog. It shows progress, stops any current
 * playback and clears the web view, then loads the media off the main thread and displays and
 * stores it. Failures are turned into error messages the user can read.
 */
package app.customInterval

import android.net.Uri
import android.util.Patterns
import android.webkit.URLUtil
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import utils.AppUtils

internal suspend fun ExerciseMediaDialog.addMedia(uri: Uri) {
    try {
        showProgress()

        player?.stop()
        AppUtils.resetWebView(binding!!.mediaContentWv)

        // The import runs on the IO dispatcher, and execution returns to the caller's context
        // before any view is touched.
        val media = withContext(Dispatchers.IO) {
            mediaStorage.value.importMediaFromUri(uri)
        }
        // The dialog may have been closed while the media was loading
        if (binding == null || isDetached) return

        showMedia(media)
        this.media = media
        callOnDismiss = true
    } catch (ex: CancellationException) {
        Logger.error(ex, "Loading media coroutine was canceled")
    } catch (ex: UnknownHostException) {
        showError(R.string.dialog_exercise_detail_media_web_no_connection)
    } catch (ex: Throwable) {
        val path = uri.toString()
        // A failed address that is a network URL and also matches the web URL pattern is reported
        // as not found. Anything else, such as a local URI, is reported as unsupported.
        if (URLUtil.isNetworkUrl(path) && Patterns.WEB_URL.matcher(path).matches()) {
            showError(R.string.dialog_exercise_detail_media_web_file_not_found)
        } else {
            showError(R.string.dialog_exercise_detail_media_file_not_supported)
        }
    }
}
