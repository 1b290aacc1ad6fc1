/*
 * Deletes the stored statistics on the IO dispatcher, then posts a reset-success event, or an
 * error dialog whose text comes from the exception. No loading event is shown, and both results
 * are posted rather than assigned directly.
 */
package app.statistics

import androidx.lifecycle.AppHelpers
import app.statistics.StatisticsEvent.ShowErrorDialog
import app.statistics.StatisticsEvent.ResetStatisticsSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StatisticsViewModel.resetStatisticsCoroutine() {
    try {
        withContext(Dispatchers.IO) {
            statisticsRepository.deleteAll()
        }
        chartDataEvent.postValue(ResetStatisticsSuccess.instance)
    } catch (exception: Exception) {
        chartDataEvent.postValue(
            ShowErrorDialog(
                resourceResolver.getString(AppHelpers.getErrorMessage(exception)),
            ),
        )
    }
}
