/*
 * Describes a plan that lists its exercises by name; customPlanRestTimes and singlePrepare default
 * to null, so callers may omit them.
 */
package com.fentabex.intervaltimer.workoutdomain

data class PlanDto(
    val name: String,
    val planPrepareTime: Int,
    val planRestTime: Int,
    val exerciseNames: List<String>,
    val useFirstExercisePrepareTime: Boolean,
    val favourite: Boolean,
    val customPlanRestTimes: List<Int>? = null,
    val singlePrepare: Boolean? = null
)
