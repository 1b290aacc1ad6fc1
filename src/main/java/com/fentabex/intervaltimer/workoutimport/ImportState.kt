package com.fentabex.intervaltimer.workoutimport

import android.net.Uri

/** What the import screen shows or asks next. */
sealed class ImportState {
    /** Statistics data that may replace or join the stored statistics: the user is asked how. */
    class ImportDataState(val uri: Uri) : ImportState()

    /** The import failed; without a message the screen just returns to the app. */
    class Failure(val message: String?) : ImportState()

    /** Sent by the screen's button. */
    class Retry(val uri: Uri?) : ImportState()
}
