/*
 * Declares storage for exercise statistics: suspend reads and writes, an observable list, and
 * import, export and validation of statistics data through content URIs.
 */
package com.fentabex.intervaltimer.workoutdomain

import android.net.Uri

import androidx.lifecycle.LiveData

interface WorkoutStatisticsRepository {
    suspend fun readAll(): List<ExerciseStatistics>
    /**
     * Observers can watch this value for changes instead of polling the suspend readAll.
     */
    val all: LiveData<List<ExerciseStatistics>>
    suspend fun insertAll(exerciseStatisticsList: List<ExerciseStatistics>)
    suspend fun insert(exerciseStatistics: ExerciseStatistics)
    suspend fun deleteAll()
    suspend fun exportStatisticsDatabaseWithAppChooser()
    suspend fun importStatisticsDatabase(sourceUri: Uri, overrideExisting: Boolean = false)
    suspend fun exportStatisticsDatabaseToFile(exportUri: Uri)
    suspend fun isValidStatisticsData(uri: Uri): Boolean
    fun newStatisticsExportFileName(): String
}
