/*
 * Groups exercises with plans; exercises is required, but plans may be null.
 */
package com.fentabex.intervaltimer.workoutdomain

data class WitExportDto(
    val exercises: List<WitExerciseExportDto>,
    val plans: List<WitPlanExportDto>?
)
