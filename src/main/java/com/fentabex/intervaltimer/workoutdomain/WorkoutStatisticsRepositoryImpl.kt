/*
 * Keeps workout statistics in a database through its DAO and moves them to and from JSON files
 * addressed by content URIs. Export reads every row, maps it to a DTO with the finish date as
 * epoch milliseconds, and streams it with Gson on the IO dispatcher. Sharing gets a FileProvider
 * URI for a fixed cache file, writes the export there, then opens a chooser. Import parses the
 * same DTO shape and either replaces all rows in one transaction or inserts rows one by one.
 * Validation uses the import parser and turns any failure into false.
 */
package com.fentabex.intervaltimer.workoutdomain

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.text.format.DateFormat
import androidx.core.app.ShareCompat.IntentBuilder
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import errors.NoStatisticsToExportException
import errors.StatisticsImportException
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date

internal class WorkoutStatisticsRepositoryImpl(
    private val workoutStatisticsDatabase: WorkoutStatisticsDatabase,
    private val context: Context,
    private val gson: Gson
) : WorkoutStatisticsRepository {

    private companion object {
        const val EXPORT_FILE_NAME = "workout_statistics"
        const val EXPORT_FILE_POSTFIX_DATE_FORMAT = "yyyy-MM-dd_HH-mm-ss"
        const val SHARED_FILE_NAME = "workout_statistics"
        const val SHARE_INTENT_TYPE = "application/file"
    }

    /**
     * The DAO is fetched once at construction and shared by every method below.
     */
    private val dao = workoutStatisticsDatabase.workoutStatisticsDao()

    /**
     * Each access calls dao.getAll() again rather than holding one LiveData.
     */
    override val all: LiveData<List<ExerciseStatistics>> get() = dao.getAll()

    override suspend fun readAll(): List<ExerciseStatistics> = dao.readAll()

    override suspend fun insert(statistics: ExerciseStatistics) {
        dao.insert(statistics)
    }

    override suspend fun insertAll(statistics: List<ExerciseStatistics>) {
        dao.insertAll(statistics)
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    override suspend fun exportStatisticsDatabaseToFile(fileUri: Uri) {
        writeStatisticsToFile(fileUri)
    }

    /**
     * The file must be fully written before the intent starts so the receiving app reads complete
     * content, and an empty-database exception stops the share before any chooser appears.
     */
    override suspend fun exportStatisticsDatabaseWithAppChooser() {
        val fileUri = createShareableStatisticsFileUri()
        writeStatisticsToFile(fileUri)

        startShareIntent(fileUri)
    }

    /**
     * The name is workout_statistics_ plus the local time as year-month-day_hour-minute-second and
     * .itws, so it has no colons or spaces.
     */
    override fun newStatisticsExportFileName(): String {
        val datePart = DateFormat.format(
            EXPORT_FILE_POSTFIX_DATE_FORMAT,
            Date()
        ).toString()

        return "${EXPORT_FILE_NAME}_${datePart}.itws"
    }

    /**
     * Returns true only when the file opens, parses and holds a non-empty list; an unopenable URI,
     * bad JSON, a missing list or an empty list all give false.
     */
    override suspend fun isValidStatisticsData(fileUri: Uri): Boolean {
        return try {
            readStatisticsExport(fileUri).exerciseStatistics.isNotEmpty()
        } catch (exception: Exception) {
            false
        }
    }

    override suspend fun importStatisticsDatabase(fileUri: Uri, replaceExisting: Boolean) {
        try {
            val statisticsExport = readStatisticsExport(fileUri)

            val statistics = statisticsExport.exerciseStatistics.map { it.toExerciseStatistics() }

            // Replacing runs delete and insert in one transaction, so a failed insert leaves the
            // old rows in place; merging inserts each row alone and skips any row that breaks a
            // constraint while keeping the rest.
            if (replaceExisting) {
                workoutStatisticsDatabase.runInTransaction {
                    dao.deleteAll()
                    dao.insertAll(statistics)
                }
            } else {
                statistics.forEach {
                    try {
                        dao.insert(it)
                    } catch (e: SQLiteConstraintException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (exception: Exception) {
            // Every failure, including parse, mapping and non-constraint insert errors, becomes
            // StatisticsImportException, and the original cause is not attached.
            throw StatisticsImportException()
        }
    }

    private suspend fun writeStatisticsToFile(uri: Uri) {
        val statistics = dao.readAll()

        // Exporting an empty database is refused with NoStatisticsToExportException, so no file is ever
        // written with an empty list.
        if (statistics.isEmpty()) {
            throw NoStatisticsToExportException()
        }

        val exportDto = WorkoutStatisticsExportDto(
            exerciseStatistics = statistics.map {
                ExerciseStatisticsDto(
                    id = it.id,
                    name = it.name,
                    prepareTime = it.prepareTime,
                    workTime = it.workTime,
                    restTime = it.restTime,
                    iterations = it.iterations,
                    doLastRest = it.doLastRest,
                    customIntervalsUsed = it.customIntervalsUsed,
                    duration = it.duration,
                    finishedDate = it.finishedDate.time
                )
            }
        )

        withContext(Dispatchers.IO) {
            val fileOutputStream = requireNotNull(context.contentResolver.openOutputStream(uri)?.buffered())
            // The use block closes the writer and with it the buffered stream; flush pushes Gson's
            // buffered output through first.
            fileOutputStream.writer().use {
                gson.toJson(
                    exportDto,
                    WorkoutStatisticsExportDto::class.java,
                    gson.newJsonWriter(it)
                )
                it.flush()
            }
        }
    }


    private suspend fun readStatisticsExport(fileUri: Uri): WorkoutStatisticsExportDto {
        return withContext(Dispatchers.IO) {
            val fileInputStream = requireNotNull(context.contentResolver.openInputStream(fileUri)?.buffered())
            fileInputStream.reader().use {
                val statisticsExport = gson.fromJson(it, WorkoutStatisticsExportDto::class.java)
                // Gson can leave this Kotlin non-null field as null when the JSON lacks it, so
                // this check makes that case throw here rather than later in a caller.
                requireNotNull(statisticsExport.exerciseStatistics)
                statisticsExport
            }
        }
    }

    private fun createShareableStatisticsFileUri(): Uri {
        // The cache file name is fixed, so each share overwrites the file left by the previous
        // one.
        val cachePath = File(context.cacheDir, "${SHARED_FILE_NAME}.itws")

        return FileProvider.getUriForFile(
            context, "fitnesstraining.workout.stopwatch.hiit.intervaltimer.provider", cachePath
        )
    }

    private fun startShareIntent(fileUri: Uri) {
        val shareIntent = IntentBuilder(context).apply {
            intent.type = SHARE_INTENT_TYPE
            addStream(fileUri)
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.export_statistics_intent_subject)
            )
            setChooserTitle(context.getString(R.string.chooser_title_export_to))
        }.createChooserIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(shareIntent)
    }
}
