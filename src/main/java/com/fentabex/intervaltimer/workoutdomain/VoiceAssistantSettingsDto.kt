/*
 * Holds the voice assistant toggles as mutable nullable flags that all default to null, so an
 * instance can be built empty and filled one field at a time.
 */
package com.fentabex.intervaltimer.workoutdomain

data class VoiceAssistantSettingsDto(
    var voiceAssistantEnabled: Boolean? = null,
    var readExerciseName: Boolean? = null,
    var readPhaseName: Boolean? = null,
    var readPhaseDuration: Boolean? = null,
    var readIteration: Boolean? = null,
    var readCountdown: Boolean? = null,
    var readNotes: Boolean? = null,
    var readHalftime: Boolean? = null,
    var readTimeLeft: Boolean? = null,
    var readEverySeconds: Boolean? = null
)
