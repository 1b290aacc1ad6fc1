/*
 * Bundles exercises with optional plans and media into one export payload.
 */
package com.fentabex.intervaltimer.workoutdomain

data class WorkoutExportDto(
    val exercises: List<ExerciseDto>,
    val plans: List<PlanDto>?,
    val media: List<MediaExportDto>?
)
