/*
 * Plain data counterpart of Exercise with DTO types for nested settings and intervals. It is not
 * Parcelable, puts customSequence before doLastRest and has no dontRepeatFirstInterval field.
 */
package com.fentabex.intervaltimer.workoutdomain

data class ExerciseDto(
        val name: String,
        val prepareTime: Int,
        val workTime: Int,
        val manualWorkRepetitions: Int?,
        val restTime: Int,
        val iterations: Int,
        val iterationTime: Int?,
        val favourite: Boolean,
        var notes: String? = null,
        var mediaId: String? = null,
        val customSequence: List<CustomIntervalDto>? = null,
        val doLastRest: Boolean? = null,
        val countUpTimer: Boolean? = null,
        val voiceAssistantSettings: VoiceAssistantSettingsDto? = null
)
