/*
 * Exports the user's exercises and exercise plans as a JSON document written to a given URI, and
 * can share that file through an app chooser. The public export methods gather the data and call
 * writeWorkoutsToFile. It turns exercises and plans into DTOs, exports the media and clears media
 * ids that have no exported match. It then passes the result to writeWorkoutsExportToFile, which
 * serializes the JSON on the IO dispatcher. When the media is large, that JSON is first written to
 * a temp cache file and then zipped together with the media files into the target URI.
 */
package com.fentabex.intervaltimer.workoutdomain

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.format.DateFormat
import androidx.core.app.ShareCompat.IntentBuilder
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.google.gson.JsonNull
import errors.NoWorkoutsToExportException
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import java.io.BufferedOutputStream
import java.io.File
import java.util.Date
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.MediaStorage
import app.media.MediaZipHelper
import app.resources.ResourceResolver

/**
 * newWorkoutExportFileName appends an underscore, the current time in the format below and the
 * .itwo extension to this base.
 */
private const val EXPORT_FILE_NAME = "workouts_export"
private const val EXPORT_FILE_POSTFIX_DATE_FORMAT = "yyyy-MM-dd_HH-mm-ss"

private const val ZIP_WORKOUT_FILE_NAME = "workouts"
/**
 * Name of the cache file that holds the JSON only while it waits to be zipped; nothing here
 * deletes it afterwards.
 */
private const val WORKOUT_TEMP_FILE_NAME = "workouts_temp"
private const val SHARED_FILE_NAME = "workouts"

private const val SHARE_INTENT_TYPE = "application/file"
/**
 * 3 * 1024 * 1024 = 3,145,728 bytes, compared against mediaStorage.measureMediaSize to decide
 * whether to zip.
 */
private const val MAX_ENCODE_MEDIA_FILE_SIZE = 3 * 1024 * 1024


class WorkoutExporterImpl(private val context: Context,
                          private val resourceResolver: ResourceResolver,
                          private val workoutRepository: WorkoutRepository,
                          private val mediaStorage: MediaStorage,
                          private val gson: Gson) : WorkoutExporter {

    private fun createShareableWorkoutsFileUri(): Uri {
        // Every call uses the same cache path, so each shared export overwrites the previous one.
        val file = File("${context.cacheDir}/$SHARED_FILE_NAME.itwo")
        return FileProvider.getUriForFile(
                context,
                "fitnesstraining.workout.stopwatch.hiit.intervaltimer.provider",
                file)
    }

    private fun startExportShareIntent(uri: Uri) {
        IntentBuilder(context).apply {
            setType(SHARE_INTENT_TYPE)
            addStream(uri)
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.export_workouts_intent_subject))
            val text = context.getString(R.string.export_intent_text)
            intent.putExtra(Intent.EXTRA_HTML_TEXT, text)
            // The HTML text is also put in EXTRA_TEXT as plain text for receivers that ignore
            // EXTRA_HTML_TEXT, unless a value is already present.
            if (!intent.hasExtra(Intent.EXTRA_TEXT)) {
                intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(text))
            }
            setChooserTitle(context.getString(R.string.chooser_title_export_to))
            createChooserIntent().apply {
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }

    private suspend fun writeWorkoutsExportToFile(workouts: WorkoutExportDto?, uri: Uri, zipExportFiles: Boolean) {
        //writing workout json data into 'workouts_temp.itwo' when zipping, else directly into the target file
        val workoutsFileUri: Uri = if (zipExportFiles) Uri.fromFile(File("${context.cacheDir}/$WORKOUT_TEMP_FILE_NAME.itwo")) else uri

        withContext(Dispatchers.IO) {
            // requireNotNull throws IllegalArgumentException if the resolver cannot open the URI.
            requireNotNull(context.contentResolver.openOutputStream(workoutsFileUri))
                    .let { if (it is BufferedOutputStream) it else it.buffered() }
                    .writer()
                    .use {
                        // A null DTO is written as the JSON literal null.
                        if (workouts != null) gson.toJson(workouts, it)
                        else gson.toJson(JsonNull.INSTANCE, it)
                        it.flush()
                    }

            if (zipExportFiles) {
                //zipping workout json data and the exported media files into the target file
                val mediaUris = workouts!!.media?.let { mediaStorage.getExportUris(it) }
                zipWorkoutExportFiles(workoutsFileUri, mediaUris, uri)
            }
        }
    }

    private fun zipWorkoutExportFiles(workoutsUri: Uri, mediaUris: List<Uri>?, targetFileUri: Uri) {
        requireNotNull(context.contentResolver.openOutputStream(targetFileUri))
                .let { if (it is BufferedOutputStream) it else it.buffered() }
                .let(::ZipOutputStream)
                .use { zipStream ->
                    MediaZipHelper.addFileToZip(context, resourceResolver, workoutsUri, zipStream, "$ZIP_WORKOUT_FILE_NAME.itwo")

                    mediaUris?.forEach { mediaUri ->
                        MediaZipHelper.addFileToZip(context, resourceResolver, mediaUri, zipStream, null)
                    }
                }
    }

    override suspend fun getMediaExportFilesSize(): Long {
        val exercises = workoutRepository.readAllExercises()
        return getMediaExportFilesSize(exercises)
    }

    override fun newWorkoutExportFileName(): String {
        return EXPORT_FILE_NAME +
                "_" + DateFormat.format(EXPORT_FILE_POSTFIX_DATE_FORMAT, Date()).toString() +
                ".itwo"
    }

    override suspend fun workoutsForExportAvailable(): Boolean {
        val exercises = workoutRepository.readAllExercises()
        return exercises.isNotEmpty()
    }

    private suspend fun writeAllWorkoutsToFile(uri: Uri, zipExportFiles: Boolean) {
        val exercises = workoutRepository.readAllExercises()
        // Only exercises are checked here, so having plans but no exercises still throws.
        if (exercises.isEmpty()) throw NoWorkoutsToExportException()
        val plans = workoutRepository.readAllExercisePlans()
        writeWorkoutsToFile(exercises, plans, uri, zipExportFiles)
    }

    private suspend fun writeWorkoutsToFile(exercises: List<Exercise>, plans: List<ExercisePlan>?, uri: Uri, zipExportFiles: Boolean = true) {
        // Throws only when both lists are empty, so a non-empty plan list with no exercises is
        // still exported.
        if (exercises.isEmpty() && (plans == null || plans.isEmpty())) throw NoWorkoutsToExportException()
        val exercisesDtos = exercises.map { it.toDto() }
        val planDtos = plans?.map { it.toDto() }

        val mediaIds = exercisesDtos.mapNotNullTo(ArrayList()) { it.mediaId }
        // Suppose zipping is allowed, there are two media ids and the measured size is 4 MiB. That
        // exceeds 3,145,728, so encodeMediaFiles is true and the output becomes a zip. At 2 MiB it
        // is false, and exportMedia receives true as its third argument.
        val encodeMediaFiles = zipExportFiles && mediaIds.isNotEmpty() && mediaStorage.measureMediaSize(exercises) > MAX_ENCODE_MEDIA_FILE_SIZE
        val exportMedia = mediaStorage.exportMedia(mediaIds, zipExportFiles, !encodeMediaFiles)

        // Clears any mediaId with no matching exported media, so the JSON never references absent
        // media. If exportMedia is null, every id is cleared.
        exercisesDtos.forEach { exe ->
            if (exe.mediaId != null) {
                val media = exportMedia?.firstOrNull { m -> m.id == exe.mediaId }
                if (media == null) exe.mediaId = null
            }
        }

        val workoutExport = WorkoutExportDto(exercisesDtos, planDtos, exportMedia)
        // The zip decision is encodeMediaFiles, so zipExportFiles alone never produces a zip.
        writeWorkoutsExportToFile(workoutExport, uri, encodeMediaFiles)
    }

    override suspend fun exportAllWorkouts(uri: Uri, zipExportFiles: Boolean) {
        writeAllWorkoutsToFile(uri, zipExportFiles)
    }

    override suspend fun exportAllWorkoutsWithAppChooser(zipExportFiles: Boolean) {
        val uri = createShareableWorkoutsFileUri()
        writeAllWorkoutsToFile(uri, zipExportFiles)
        // The chooser opens only after the file is fully written.
        startExportShareIntent(uri)
    }

    override suspend fun exportWorkouts(plans: List<ExercisePlan>, uri: Uri) {
        val exercises = mutableListOf<Exercise>()
        for (p in plans) {
            for (e in p.exercises) {
                // Exercises shared between plans are de-duplicated by name, keeping the first one
                // seen.
                if (exercises.none { ee -> ee.name == e.name }) {
                    exercises.add(e)
                }
            }
        }
        // zipExportFiles takes its default of true.
        writeWorkoutsToFile(exercises, plans, uri)
    }

    override suspend fun exportWorkouts(exercises: List<Exercise>, plans: List<ExercisePlan>, uri: Uri) {
        writeWorkoutsToFile(exercises, plans, uri)
    }

    /**
     * Returns mediaStorage's estimate, while the zip decision above uses measureMediaSize instead.
     */
    override fun getMediaExportFilesSize(exercises: List<Exercise>): Long {
        return mediaStorage.estimateExportSize(exercises)
    }
}
