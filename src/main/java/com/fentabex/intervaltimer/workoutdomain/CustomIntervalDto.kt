/*
 * Holds interval fields, with the phase type as an integer.
 */
package com.fentabex.intervaltimer.workoutdomain

data class CustomIntervalDto(
	val name: String,
	val time: Int,
	val phaseType: Int,
	val manualRepetitions: Int? = null,
	 val dontRepeat: Boolean? = null
)
