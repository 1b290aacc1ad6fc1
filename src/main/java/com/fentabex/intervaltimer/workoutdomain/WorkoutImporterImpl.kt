/*
 * Imports workouts from two kinds of input: a JSON string in the WIT export form, and a content
 * URI. The URI holds either a plain JSON workout export or a zip archive with that JSON plus media
 * files. Both paths end in saveExportedWorkouts, which renames clashing exercise and plan names
 * with an import postfix and then creates exercises before plans, so plans can point to the
 * exercises' final names. The zip path copies the stream to a temporary file in the app's files
 * directory, extracts the listed media into the media directory, and closes and deletes the temp
 * file on every exit. Any exception in either public method is rethrown wrapped in
 * WorkoutImportException.
 */
package com.fentabex.intervaltimer.workoutdomain

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import errors.ExerciseAlreadyExistsException
import errors.ExercisePlanAlreadyExistsException
import errors.WorkoutImportException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.MediaStorage
import app.media.MediaZipHelper
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.zip.ZipFile

class WorkoutImporterImpl(
    private val context: Context,
    private val workoutDao: WorkoutDao,
    private val workoutRepository: WorkoutRepository,
    private val mediaStorage: MediaStorage,
    private val gson: Gson
) : WorkoutImporter {

    /**
     * Each plan is converted against the already converted exercises, so its prepare time can come
     * from its first exercise. A null plans list means only exercises are saved.
     */
    override suspend fun importWitExport(json: String) {
        try {
            val photoWorkoutExport: WitExportDto = gson.fromJson(json, WitExportDto::class.java)

            val importedExercises =
                photoWorkoutExport.exercises.map { convertToExerciseDto(it) }
            val importedPlans = photoWorkoutExport.plans?.map { convertToPlanDto(it, importedExercises) }

            saveExportedWorkouts(importedExercises, importedPlans)
        } catch (e: Exception) {
            throw WorkoutImportException(e)
        }
    }

    override suspend fun importWorkoutExport(uri: Uri) {
        try {
            val workoutExport: WorkoutExportDto = withContext(Dispatchers.IO) {
                // Reads the first four bytes as a big-endian int and compares it with the accepted
                // zip signatures. If openInputStream returns null, the array stays unfilled and
                // does not match. Any failure is logged and treated as not zip, so the plain JSON
                // branch is tried instead.
                val isZipByteSignature = try {
                    var bytes = ByteArray(4)
                    context.contentResolver.openInputStream(uri)?.buffered().use {
                        it?.read(bytes)
                    }
                    val int = ByteBuffer.wrap(bytes).int
                    int == 0x504b0304 || int == 0x504b0506 || int == 0x504b0708
                } catch (e: Throwable) {
                    Timber.e(e, "Unable to get file signature of zip")
                    false
                }

                if (isZipByteSignature) {
                    val mediaDir = mediaStorage.getMediaDirectory()
                    // ZipFile needs a File rather than a stream, hence the copy. The finally block
                    // below removes this file on success and on failure.
                    val tmpZipFile = File(context.filesDir, "workout_zip_temp")
                    var zipFile: ZipFile? = null
                    try {
                        // copy to temp file
                        context.contentResolver.openInputStream(uri)?.buffered()?.use { input ->
                            tmpZipFile.outputStream().buffered().use { input.copyTo(it) }
                        }
                        zipFile = ZipFile(tmpZipFile)
                        val zipEntries = zipFile.entries().toList()
                        // The first entry whose name contains .itwo is taken as the workout JSON.
                        // Without such an entry, requireNotNull throws IllegalArgumentException,
                        // which the catch below logs and rethrows.
                        val itwoZipEntry = requireNotNull(zipEntries.firstOrNull { it.name.contains(".itwo") })
                        val itwo = zipFile.getInputStream(itwoZipEntry).bufferedReader().use {
                            gson.fromJson(it, WorkoutExportDto::class.java)
                        }
                        // An export without an exercises list is rejected here, before any media
                        // is written.
                        requireNotNull(itwo.exercises)

                        // media entries are the ones after the workout entry
                        val mediaZipEntries = zipEntries.subList(
                            zipEntries.indexOf(itwoZipEntry) + 1,
                            zipEntries.size
                        )
                        // The canonical base makes the containment check resolve .. segments and
                        // links, so entries that would land outside the media directory are
                        // skipped.
                        val mediaBase = File(mediaDir, ".").canonicalFile
                        // Only entries after the .itwo entry in archive order are considered. For
                        // example, entries [a.itwo, x.jpg, y.jpg] give x.jpg and y.jpg. Each is
                        // written only if the export lists a media item with that exact fileName
                        // and no encoded content.
                        for (mediaZipEntry in mediaZipEntries) {
                            val dto = itwo.media?.firstOrNull {
                                it.fileName == mediaZipEntry.name && it.encodedFile == null
                            } ?: continue
                            val file = dto.fileName?.let {
                                File(mediaDir, it)
                            }?.takeIf { isInsideFolder(mediaBase, it) }

                            // Existing files, and media that MediaZipHelper reports as present,
                            // are never overwritten. A failed write is logged, and the loop moves
                            // on to the next entry.
                            if (file != null && !file.exists() && !MediaZipHelper.isMediaPresent(context, dto)) {
                                try {
                                    zipFile.getInputStream(mediaZipEntry).buffered().use { input ->
                                        file.outputStream().buffered().use { it ->
                                            input.copyTo(it)
                                        }
                                    }
                                } catch (e: Throwable) {
                                    Timber.e(e, "Failed to write zip entry to file")
                                }
                            }
                        }
                        // The parsed export becomes the result of withContext for the zip branch.
                        itwo
                    } catch (e: Throwable) {
                        Timber.e(e, "Failed to unzip workouts export")
                        throw e
                    } finally {
                        // Each cleanup step catches its own error, so a close failure cannot stop
                        // the delete or replace an exception already thrown.
                        try {
                            zipFile?.close()
                        } catch (e: Throwable) {
                            Timber.e(e, "Failed to close zip file")
                        }
                        try {
                            tmpZipFile.delete()
                        } catch (e: Throwable) {
                            Timber.e(e, "Failed to delete temp zip file")
                        }
                    }
                } else {
                    // Plain JSON branch: a null stream fails requireNotNull, and that error is
                    // wrapped like any other.
                    requireNotNull(context.contentResolver.openInputStream(uri)?.buffered()).reader()
                        .use { gson.fromJson(it, WorkoutExportDto::class.java) }
                }
            }

            // This runs after the IO block returns. Media goes to mediaStorage only after
            // exercises and plans are created, so a failure there still surfaces as
            // WorkoutImportException even though the workouts are already saved.
            saveExportedWorkouts(requireNotNull(workoutExport.exercises), workoutExport.plans)

            workoutExport.media?.let {
                mediaStorage.importMedia(it)
            }
        } catch (e: Exception) {
            throw WorkoutImportException(e)
        }
    }

    private suspend fun saveExportedWorkouts(
        importedExercises: List<ExerciseDto>,
        importedPlans: List<PlanDto>?
    ) {
        // The map keys are the final exercise names, and plan validation uses them to rewrite each
        // plan's exercise list.
        val readyToSaveExerciseDtos = validateExerciseNames(importedExercises)
        val readyToSavePlanDtos = importedPlans?.let { validatePlanNames(it, readyToSaveExerciseDtos) }

        // Exercises are created before plans because convertToExercisePlan reads stored exercises.
        // HashMap iteration order is unspecified, so creation order need not follow input order. A
        // duplicate reported by the repository is logged and skipped.
        for ((name, exerciseDto) in readyToSaveExerciseDtos) {
            try {
                workoutRepository.createExercise(exerciseDto.toExercise(name))
            } catch (e: ExerciseAlreadyExistsException) {
                Timber.e("Same exercise import ignored")
            }
        }
        readyToSavePlanDtos?.let {
            for ((name, planDto) in it) {
                try {
                    val plan =
                        convertToExercisePlan(planDto, name, false) ?: continue
                    workoutRepository.createPlan(plan)
                } catch (e: ExercisePlanAlreadyExistsException) {
                    Timber.e("Same plan import ignored")
                }
            }
        }
    }

    /**
     * Returns true only when the canonical path starts with base plus a separator. Base itself
     * fails, as does a sibling sharing its prefix, such as media2 next to media. An IOException
     * counts as outside.
     */
    private fun isInsideFolder(base: File, file: File): Boolean {
        return try {
            file.canonicalPath.startsWith(base.path + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Copies the name, the three times and the iteration count. The two nulls and the false are
     * fixed for every WIT import.
     */
    private fun convertToExerciseDto(fromData: WitExerciseExportDto): ExerciseDto {
        return fromData.run {
            ExerciseDto(
                name,
                prepareTime,
                trainingTime,
                null,
                restTime,
                iterations,
                null,
                false
            )
        }
    }

    /**
     * Returns a map from final name to the imported DTO, whose own name field stays unchanged.
     * Each name has its newlines removed and is trimmed. It then gets a postfix while it matches a
     * stored exercise or a name already taken in this import, so duplicates inside one file also
     * get distinct names.
     */
    private fun validateExerciseNames(
        exercises: List<ExerciseDto>
    ): HashMap<String, ExerciseDto> {
        val existingExercises = workoutDao.readAllExercises()?.sortedBy { it.name.lowercase() } ?: emptyList()
        val validatedExercises = HashMap<String, ExerciseDto>()
        for (importedExercise in exercises) {
            var validatedName = importedExercise.name.replace("\n", "").trim()

            while (existingExercises.any { it.name == validatedName && it != importedExercise } || validatedExercises.containsKey(
                    validatedName
                )
            ) {
                // Example: a taken Squat becomes Squat_import. If that is also taken, cutting up
                // to the end of the first _import found from index 2 on leaves an empty string,
                // toInt fails, and the result is Squat_import_1. A further clash cuts down to 1,
                // increments it and replaces the digit found from index 6 on, giving
                // Squat_import_2.
                validatedName = if (!validatedName.contains(IMPORT_POSTFIX)) {
                    validatedName + IMPORT_POSTFIX
                } else {
                    val postfix = validatedName.replaceRange(
                        0,
                        validatedName.indexOf(IMPORT_POSTFIX, 2) + IMPORT_POSTFIX.length,
                        ""
                    ).trim().replace(IMPORT_POSTFIX_DELIMITER, "")
                    try {
                        val incrementedPostfix = postfix.toInt() + 1
                        val index = validatedName.indexOf(postfix, IMPORT_POSTFIX.length.dec())
                        validatedName.replaceRange(index, index + postfix.length, "$incrementedPostfix")
                    } catch (e: Exception) {
                        validatedName + "_1"
                    }
                }
            }
            // An earlier entry is never overwritten, because the loop only exits on a name not yet
            // in the map.
            validatedExercises[validatedName] = importedExercise
        }
        return validatedExercises
    }

    private fun convertToPlanDto(
        fromData: WitPlanExportDto,
        importedExercises: List<ExerciseDto>
    ): PlanDto {
        val planName = fromData.name
        // The plan's prepare time is taken from the imported exercise that matches its first name.
        // An empty exerciseNames list throws here, and the error is wrapped as
        // WorkoutImportException.
        val planExercise = importedExercises.find { it.name == fromData.exerciseNames.first() }
        // When no converted exercise has that name, the class default is used instead.
        val prepareTime = planExercise?.prepareTime ?: DEFAULT_WIT_IMPORT_PLAN_PREPARE_TIME
        val restTime = DEFAULT_WIT_IMPORT_PLAN_REST_TIME
        val exerciseNames = fromData.exerciseNames
        val favourite = DEFAULT_IMPORT_FAVOURITE
        val useFirstExercisePrepareTime = DEFAULT_IMPORT_USE_FIRST_EXERCISE_PREPARE_TIME

        return PlanDto(
            name = planName,
            planPrepareTime = prepareTime,
            planRestTime = restTime,
            exerciseNames = exerciseNames,
            useFirstExercisePrepareTime = useFirstExercisePrepareTime,
            favourite = favourite
        )
    }

    /**
     * Applies the same renaming as validateExerciseNames, but to plans. First, each plan's
     * exercise names are mapped to the final names of exercises from this import whose original
     * name matches. Names with no match in this import are dropped, so a plan that refers only to
     * stored exercises ends up with an empty list.
     */
    private fun validatePlanNames(
        plans: List<PlanDto>,
        validatedExercises: HashMap<String, ExerciseDto>
    ): HashMap<String, PlanDto> {
        val existingPlans = workoutDao.readAllPlans()?.sortedBy { it.name.lowercase() } ?: emptyList()
        val validatedPlans = HashMap<String, PlanDto>()
        if (plans.isNotEmpty()) {
            for (importedPlan in plans) {
                var validatedName = importedPlan.name.replace("\n", "").trim()
                val exerciseNames = importedPlan.exerciseNames
                val validatedExerciseIds = exerciseNames.mapNotNull {
                    validatedExercises.filterValues { value -> value.name == it }.keys.firstOrNull()
                }
                // A name already used in this import always forces a rename. A stored plan with
                // the same name forces one unless both equality checks here match.
                while (existingPlans.any { it.name == validatedName && (it != importedPlan || it.exerciseNames != validatedExerciseIds) } || validatedPlans.containsKey(
                        validatedName
                    )
                ) {
                    validatedName = if (!validatedName.contains(IMPORT_POSTFIX)) {
                        validatedName + IMPORT_POSTFIX
                    } else {
                        val postfix = validatedName.replaceRange(
                            0,
                            validatedName.indexOf(IMPORT_POSTFIX, 2) + IMPORT_POSTFIX.length,
                            ""
                        ).trim().replace(IMPORT_POSTFIX_DELIMITER, "")
                        try {
                            val incrementedPostfix = postfix.toInt() + 1
                            val index = validatedName.indexOf(postfix, IMPORT_POSTFIX.length.dec())
                            validatedName.replaceRange(index, index + postfix.length, "$incrementedPostfix")
                        } catch (e: Exception) {
                            validatedName + "_1"
                        }
                    }
                }
                // The stored DTO keeps its original name, while the map key carries the final name
                // that saveExportedWorkouts passes as the plan id.
                validatedPlans[validatedName] = PlanDto(
                    name = importedPlan.name,
                    planPrepareTime = importedPlan.planPrepareTime,
                    planRestTime = importedPlan.planRestTime,
                    exerciseNames = validatedExerciseIds,
                    customPlanRestTimes = importedPlan.customPlanRestTimes,
                    useFirstExercisePrepareTime = importedPlan.useFirstExercisePrepareTime,
                    favourite = importedPlan.favourite
                )
            }
        }
        return validatedPlans
    }

    /**
     * Reads the stored exercises at call time, which is after the exercise loop in
     * saveExportedWorkouts. The name falls back to the DTO's own name when planId is null.
     */
    private fun convertToExercisePlan(
        fromData: PlanDto,
        planId: String? = null,
        useCustomExerciseRestTimes: Boolean? = null
    ): ExercisePlan? {
        return fromData.toExercisePlan(workoutDao.readAllExercises(), planId ?: fromData.name)
    }

    /**
     * The postfix and delimiter drive the renaming in both validate methods. The other constants
     * are defaults for WIT plan conversion.
     */
    companion object {
        private const val IMPORT_POSTFIX = "_import"
        private const val IMPORT_POSTFIX_DELIMITER = "_"

        private const val DEFAULT_IMPORT_FAVOURITE = false

        private const val DEFAULT_IMPORT_USE_FIRST_EXERCISE_PREPARE_TIME = false


        private const val DEFAULT_WIT_IMPORT_PLAN_PREPARE_TIME = 10

        private const val DEFAULT_WIT_IMPORT_PLAN_REST_TIME = 10
    }
}
