/*
 * Holds the same fields as ExerciseStatistics, but keeps finishedDate as a Long instead of a Date.
 */
package com.fentabex.intervaltimer.workoutdomain

data class ExerciseStatisticsDto(
    val id: Long,
    val name: String,
    val prepareTime: Int,
    val workTime: Int,
    val restTime: Int,
    val iterations: Int,
    val doLastRest: Boolean,
    val customIntervalsUsed: Boolean,
    val duration: Int,
    val finishedDate: Long
)
