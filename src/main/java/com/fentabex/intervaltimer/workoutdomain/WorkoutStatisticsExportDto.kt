/*
 * Wraps a list of exercise statistics as a single export payload.
 */
package com.fentabex.intervaltimer.workoutdomain

data class WorkoutStatisticsExportDto(val exerciseStatistics: List<ExerciseStatisticsDto>)
