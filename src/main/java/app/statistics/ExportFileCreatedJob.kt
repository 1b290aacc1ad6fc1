/*
 * Exports the statistics database to a chosen file and reports the outcome through the view
 * model's chartDataEvent: a loading event if the export is still running after a short delay, then
 * a success event or an error dialog. The export runs on the IO dispatcher, while the delayed
 * loading job runs in the view model scope and is cancelled on every exit path.
 */
package app.statistics

import android.net.Uri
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

class ExportFileCreatedJob(private val uri: Uri?, private val viewModel: StatisticsViewModel) {

    suspend fun run() {
        var loadingJob: Job? = null
        try {
            if (uri == null) {
                // A null uri ends up in the general Throwable branch and is shown as an error
                // dialog.
                throw IllegalArgumentException()
            }
            // Posted only when the export is still running after a short delay
            loadingJob = viewModel.viewModelScope.launch {
                delay(125)
                if (this.isActive) {
                    viewModel.chartDataEvent.value = ShowStatisticsExportLoading.instance
                }
            }
            withContext(Dispatchers.IO) {
                viewModel.statisticsRepository.exportStatisticsDatabaseToFile(uri)
            }
            // Cancelled before success is posted, so an export that finishes within 125 ms never
            // shows the loading state.
            loadingJob.cancel()
            viewModel.chartDataEvent.postValue(ShowStatisticsExportSuccess(true))
        } catch (exception: NoStatisticsToExportException) {
            loadingJob?.cancel()
            viewModel.chartDataEvent.postValue(
                ShowErrorDialog(viewModel.resourceResolver.getString(R.string.statistics_export_no_statistics)))
        } catch (exception: Throwable) {
            loadingJob?.cancel()
            viewModel.chartDataEvent.postValue(
                ShowErrorDialog(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(exception))))
        }
    }
}
