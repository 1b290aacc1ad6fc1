/*
 * Exports the statistics database through an app chooser and reports the outcome as events on
 * chartDataEvent. A delayed job shows a loading event only when the export runs past 125 ms. Every
 * outcome cancels that job before publishing a success event or an error dialog.
 */
package app.statistics

import androidx.lifecycle.AppHelpers
import androidx.lifecycle.viewModelScope
import app.statistics.StatisticsEvent.ShowStatisticsExportLoading
import app.statistics.StatisticsEvent.ShowErrorDialog
import app.statistics.StatisticsEvent.ShowStatisticsExportSuccess
import errors.NoStatisticsToExportException
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun StatisticsViewModel.exportStatisticsWithChooser() {
    var loadingJob: Job? = null
    try {
        // The loading state is only shown if the export takes longer than a short moment.
        loadingJob = viewModelScope.launch {
            // Cancelling the job during this delay ends it before anything is posted, so a fast
            // export never shows the loading state.
            delay(125)
            if (isActive) {
                chartDataEvent.postValue(ShowStatisticsExportLoading.instance)
            }
        }
        withContext(Dispatchers.IO) {
            statisticsRepository.exportStatisticsDatabaseWithAppChooser()
        }
        loadingJob?.cancel()
        chartDataEvent.value = ShowStatisticsExportSuccess(false)
    } catch (_: NoStatisticsToExportException) {
        // An empty statistics store gets its own message instead of the generic error text, which
        // the next catch derives from the exception.
        loadingJob?.cancel()
        chartDataEvent.value = ShowErrorDialog(
            resourceResolver.getString(R.string.statistics_export_no_statistics),
        )
    } catch (exception: Throwable) {
        loadingJob?.cancel()
        chartDataEvent.value = ShowErrorDialog(
            resourceResolver.getString(AppHelpers.getErrorMessage(exception)),
        )
    }
}
