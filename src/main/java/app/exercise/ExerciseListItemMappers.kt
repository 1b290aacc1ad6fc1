/*
 * Converts between a domain Exercise and the list row that shows it. The row keeps the raw times
 * next to their clock texts. Converting back rebuilds the exercise from the raw fields, reads
 * iterations back from its text and parses iterationTime from its clock text.
 */
@file:JvmName("ExerciseListItemMappers")

package app.exercise

import androidx.lifecycle.AppHelpers
import com.fentabex.intervaltimer.workoutdomain.Exercise

/** The list row of an exercise: its times as clock texts and its total duration. */
fun Exercise.toExerciseListItem(doLastRest: Boolean, repetitionsSuffix: String): ExerciseListItem {
    // The duration uses the doLastRest argument, while the row's own doLastRest field takes the
    // exercise's value.
    val totalTime = AppHelpers.getExerciseDuration(this, doLastRest, 0)
    // With manual repetitions set, the work text is the count plus the suffix, such as "12 reps",
    // instead of a clock.
    return ExerciseListItem(
        name,
        prepareTime,
        workTime,
        manualWorkRepetitions,
        restTime,
        AppHelpers.formatClock(prepareTime),
        manualWorkRepetitions?.let { "$it $repetitionsSuffix" } ?: AppHelpers.formatClock(workTime),
        AppHelpers.formatClock(restTime),
        iterations.toString(),
        customSequence?.size?.toString() ?: "",
        iterationTime?.let { AppHelpers.formatClock(it) },
        dontRepeatFirstInterval,
        totalTime,
        AppHelpers.formatClock(totalTime),
        favourite,
        notes,
        mediaId,
        this.doLastRest,
        countUpTimer,
        voiceAssistantSettings,
        customSequence
    )
}

/** The exercise a list row stands for. */
fun ExerciseListItem.toExercise(): Exercise = Exercise(
    name,
    prepareTime,
    workTime,
    manualWorkRepetitions,
    restTime,
    iterations.toInt(),
    iterationTime?.let { AppHelpers.parseTime(it) },
    favourite,
    notes,
    mediaId,
    doLastRest,
    countUpTimer,
    voiceAssistantSettings,
    dontRepeatFirstInterval,
    customSequence
)
