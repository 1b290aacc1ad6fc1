package app.statistics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StatisticsViewModel.resetStatisticsCoroutine() {
    try {
        withContext(Dispatchers.IO) {
            statisticsRepository.deleteAll()
        }
        // postValue is used on both paths, so the event is delivered asynchronously to observers.
        chartDataEvent.postValue(ShowStatisticsResetSuccess)
    } catch (exception: Exception) {
        chartDataEvent.postValue(
            ShowErrorDialog(
                message = resourceResolver.getString(exception.getMessageIdRes()),
            ),
        )
    }
}
