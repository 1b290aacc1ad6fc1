/*
 * Describes one exercise as a name, three times and an iteration count.
 */
package com.fentabex.intervaltimer.workoutdomain

data class WitExerciseExportDto(
    val name: String,
    val prepareTime: Int,
    val trainingTime: Int,
    val restTime: Int,
    val iterations: Int
)
