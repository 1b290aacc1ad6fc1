package app.statistics

import android.net.Uri
import androidx.lifecycle.AppHelpers
import app.statistics.StatisticsEvent.ShowErrorDialog
import app.statistics.StatisticsEvent.ShowStatisticsImportDialog
import errors.StatisticsImportException

/**
 * Runs on the file picked for an import: a statistics export opens the import dialog (replace or
 * merge), anything else shows the import error and leaves the statistics as they are.
 */
class ImportFileSelectedJob(private val uri: Uri?, private val viewModel: StatisticsViewModel) {

    suspend fun run() {
        try {
            // A null uri and invalid data both take the exception path and show the import error.
            if (uri == null || !viewModel.statisticsRepository.isValidStatisticsData(uri)) {
                throw StatisticsImportException()
            }
            // The file is only checked here; nothing is imported before the user chooses in the
            // dialog.
            viewModel.chartDataEvent.value = ShowStatisticsImportDialog(uri)
        } catch (exception: Exception) {
            viewModel.chartDataEvent.value =
                ShowErrorDialog(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(exception)))
        }
    }
}
