package settings

/** Events of the voice-assistant settings screen. */
sealed class VoiceAssistantEvent {
    /**
     * An object, since the event carries no data.
     */
    object OpenTtsSettings : VoiceAssistantEvent()
}
