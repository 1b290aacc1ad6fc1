/*
 * Holds one finished exercise's settings, whether custom intervals were used, its duration and its
 * finish date.
 */
package com.fentabex.intervaltimer.workoutdomain

import java.util.Date

data class ExerciseStatistics(
    val id: Long,
    val name: String,
    val prepareTime: Int,
    val workTime: Int,
    val restTime: Int,
    val iterations: Int,
    val doLastRest: Boolean,
    val customIntervalsUsed: Boolean,
    val duration: Int,
    val finishedDate: Date
)
