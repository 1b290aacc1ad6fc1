package com.fentabex.intervaltimer.workoutimport

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fentabex.intervaltimer.workoutdomain.WorkoutImporter
import com.fentabex.intervaltimer.workoutdomain.WorkoutStatisticsRepository
import kotlinx.coroutines.launch

/**
 * State of the import screen: progress while an import runs, then the result message, or a
 * failure or a question in importState.
 */
class ImportWorkoutViewModel(
    application: Application,
    val workoutImporter: WorkoutImporter,
    val statisticsRepository: WorkoutStatisticsRepository
) : AndroidViewModel(application) {

    @JvmField val importState = MutableLiveData<ImportState>()
    /**
     * Progress starts visible and content hidden, so the screen shows progress until something
     * changes them.
     */
    @JvmField val progressVisibility = MutableLiveData(View.VISIBLE)
    @JvmField val contentVisibility = MutableLiveData(View.GONE)
    @JvmField val toastMessage = MutableLiveData<String>()

    /** While true, back does not leave the screen. */
    var isLoading = false

    /** Imports statistics data; addTimerAfterImport true replaces the stored statistics. */
    fun importStatisticsClicked(uri: Uri, addTimerAfterImport: Boolean) {
        // Set before launching, so back is blocked from the click onwards.
        isLoading = true
        progressVisibility.value = View.VISIBLE
        // viewModelScope cancels the work when the view model is cleared.
        viewModelScope.launch {
            ImportStatisticsClickedCoroutine(uri, addTimerAfterImport)
        }
    }
}
