/*
 * Holds a plan's name together with the names of its exercises for export.
 */
package com.fentabex.intervaltimer.workoutdomain

data class WitPlanExportDto(val name: String, val exerciseNames: List<String>)
