/*
 * Imports a statistics database from a Uri on the IO dispatcher and reports the outcome through
 * chartDataEvent. A caller may pass a loading job it already started. Only when none is given does
 * this start its own job, which posts a loading event after 125 ms. Whichever job is used is
 * cancelled once the import succeeds or fails.
 */
package app.statistics

import android.net.Uri
import androidx.lifecycle.AppHelpers
import androidx.lifecycle.viewModelScope
import app.statistics.StatisticsEvent.ShowStatisticsImportLoading
import app.statistics.StatisticsEvent.ShowErrorDialog
import app.statistics.StatisticsEvent.ImportStatisticsSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun StatisticsViewModel.importStatisticsCoroutine(
    loadingJob: Job?,
    uri: Uri,
    overwriteExisting: Boolean,
) {
    var nextLoadingJob = loadingJob
    try {
        // The loading state is only shown if the import takes longer than a short moment.
        if (nextLoadingJob == null) {
            nextLoadingJob = viewModelScope.launch {
                delay(125)
                if (isActive) {
                    chartDataEvent.postValue(ShowStatisticsImportLoading.instance)
                }
            }
        }
        withContext(Dispatchers.IO) {
            // overwriteExisting is passed on as overrideExisting, so the repository decides
            // whether the current records are replaced.
            statisticsRepository.importStatisticsDatabase(
                sourceUri = uri,
                overrideExisting = overwriteExisting,
            )
        }
        nextLoadingJob?.cancel()
        chartDataEvent.value = ImportStatisticsSuccess.instance
    } catch (exception: Exception) {
        nextLoadingJob?.cancel()
        chartDataEvent.value = ShowErrorDialog(
            resourceResolver.getString(AppHelpers.getErrorMessage(exception)),
        )
    }
}
