/*
 * Sends error logs, together with their throwable, to Timber.
 */
package logging

import timber.log.Timber

object Logger {
    @JvmStatic
    fun error(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }
}
