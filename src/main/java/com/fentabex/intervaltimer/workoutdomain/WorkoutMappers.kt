/*
 * Converts stored DTOs to domain models and back for exercises, plans and statistics. An Exercise
 * and its ExerciseDto map field by field in both directions. A stored plan keeps only its exercise
 * names and is rebuilt by looking each name up in a list of stored exercises. Custom interval
 * phase types are stored as enum ordinals, so reordering CustomIntervalPhaseType would change the
 * meaning of stored data.
 */
package com.fentabex.intervaltimer.workoutdomain

import java.util.Date

// Conversions between the stored DTOs and the domain models.

fun Exercise.toDto(): ExerciseDto = ExerciseDto(
    name = name,
    prepareTime = prepareTime,
    workTime = workTime,
    manualWorkRepetitions = manualWorkRepetitions,
    restTime = restTime,
    iterations = iterations,
    iterationTime = iterationTime,
    favourite = favourite,
    notes = notes,
    mediaId = mediaId,
    // The DTO has no dontRepeatFirstInterval field: the flag travels on the first custom interval.
    customSequence = customSequence?.mapIndexed { index, interval ->
        CustomIntervalDto(
            interval.name,
            interval.time,
            interval.phaseType.ordinal,
            interval.manualRepetitions,
            if (index == 0 && dontRepeatFirstInterval) true else null
        )
    },
    doLastRest = doLastRest,
    countUpTimer = countUpTimer,
    voiceAssistantSettings = voiceAssistantSettings?.run {
        // Both constructors take the ten flags by position and in the same order, so a reordered
        // field would map to the wrong flag.
        VoiceAssistantSettingsDto(
            voiceAssistantEnabled, readExerciseName, readPhaseName, readPhaseDuration, readIteration,
            readCountdown, readNotes, readHalftime, readTimeLeft, readEverySeconds
        )
    }
)

/**
 * The name parameter lets a caller give the Exercise a name other than the stored one.
 * dontRepeatFirstInterval is true only when the first custom interval carries dontRepeat true, so
 * a null or empty sequence gives false.
 */
fun ExerciseDto.toExercise(name: String = this.name): Exercise = Exercise(
    name = name,
    prepareTime = prepareTime,
    workTime = workTime,
    manualWorkRepetitions = manualWorkRepetitions,
    restTime = restTime,
    iterations = iterations,
    iterationTime = iterationTime,
    favourite = favourite,
    notes = notes,
    mediaId = mediaId,
    doLastRest = doLastRest,
    countUpTimer = countUpTimer,
    voiceAssistantSettings = voiceAssistantSettings?.run {
        VoiceAssistantSettings(
            voiceAssistantEnabled, readExerciseName, readPhaseName, readPhaseDuration, readIteration,
            readCountdown, readNotes, readHalftime, readTimeLeft, readEverySeconds
        )
    },
    dontRepeatFirstInterval = customSequence?.firstOrNull()?.dontRepeat == true,
    customSequence = customSequence?.map {
        // values()[phaseType] throws for an ordinal outside the enum's range.
        CustomInterval(it.name, it.time, CustomIntervalPhaseType.values()[it.phaseType], it.manualRepetitions)
    }
)

fun ExercisePlan.toDto(): PlanDto = PlanDto(
    name = name,
    planPrepareTime = planPrepareTime,
    planRestTime = planRestTime,
    exerciseNames = exercises.map { it.name },
    useFirstExercisePrepareTime = useFirstExercisePrepareTime,
    favourite = favourite,
    customPlanRestTimes = customPlanRestTimes,
    singlePrepare = singlePrepare
)

/**
 * Resolves the plan's exercise names against the stored exercises; null when one of them is not
 * stored.
 */
fun PlanDto.toExercisePlan(exercises: List<ExerciseDto>?, name: String = this.name): ExercisePlan? {
    // The return inside map leaves toExercisePlan with null at the first name that has no stored
    // match, or at once when exercises is null and the plan names any exercise. When stored names
    // repeat, the first match wins. An empty name list gives a plan with no exercises, even when
    // exercises is null.
    val planExercises = exerciseNames.map { exerciseName ->
        exercises?.firstOrNull { it.name == exerciseName }?.toExercise() ?: return null
    }
    return ExercisePlan(
        name = name,
        planPrepareTime = planPrepareTime,
        planRestTime = planRestTime,
        exercises = planExercises,
        useFirstExercisePrepareTime = useFirstExercisePrepareTime,
        favourite = favourite,
        singlePrepare = singlePrepare,
        customPlanRestTimes = customPlanRestTimes
    )
}

/**
 * Date's constructor takes finishedDate as epoch milliseconds.
 */
fun ExerciseStatisticsDto.toExerciseStatistics(): ExerciseStatistics = ExerciseStatistics(
    id, name, prepareTime, workTime, restTime, iterations, doLastRest, customIntervalsUsed, duration, Date(finishedDate)
)
