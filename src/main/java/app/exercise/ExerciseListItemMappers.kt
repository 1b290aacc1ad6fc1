@file:JvmName("ExerciseListItemMappers")

package app.exercise

import androidx.lifecycle.p0_2
import com.fentabex.intervaltimer.workoutdomain.Exercise

/** The list row of an exercise: its times as clock texts and its total duration. */
fun Exercise.toExerciseListItem(doLastRest: Boolean, repetitionsSuffix: String): ExerciseListItem {
    val totalTime = p0_2.getExerciseDuration(this, doLastRest, 0)
    return ExerciseListItem(
        name,
        prepareTime,
        workTime,
        manualWorkRepetitions,
        restTime,
        p0_2.formatClock(prepareTime),
        manualWorkRepetitions?.let { "$it $repetitionsSuffix" } ?: p0_2.formatClock(workTime),
        p0_2.formatClock(restTime),
        iterations.toString(),
        customSequence?.size?.toString() ?: "",
        iterationTime?.let { p0_2.formatClock(it) },
        dontRepeatFirstInterval,
        totalTime,
        p0_2.formatClock(totalTime),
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
    iterationTime?.let { p0_2.parseTime(it) },
    favourite,
    notes,
    mediaId,
    doLastRest,
    countUpTimer,
    voiceAssistantSettings,
    dontRepeatFirstInterval,
    customSequence
)
