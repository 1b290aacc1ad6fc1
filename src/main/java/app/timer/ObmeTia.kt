/*
 * Gathers, from the preference store and the loaded sounds, every setting a timer run reads into
 * one value. fromPreferences turns each sound id into a playable path or null, and each vibration
 * mode into a flag. It groups the five phases' signals into PhaseSignals, and signals(phase) then
 * hands the run the group for its current phase. The class and its nested PhaseSignals both
 * implement Serializable, so the whole value can be serialized as one object.
 */
package app.timer

import app.prefs.PreferenceStore
import app.settings.AudioFocusMode
import app.settings.AudioStream
import app.settings.OffDefaultMode
import app.shake.ShakePauseMode
import app.sound.Sound
import java.io.Serializable

/**
 * Snapshot of the timer-run settings handed to TimerService: display flags, colours, signals per
 * phase and voice announcements. Sounds are kept as the uri paths they play (null = no sound).
 */
data class ObmeTia(
    @JvmField val doLastRest: Boolean,
    @JvmField val singlePrepare: Boolean,
    @JvmField val countUpTimer: Boolean,
    @JvmField val trackWholeExercise: Boolean,
    @JvmField val showProgressBar: Boolean,
    @JvmField val colorizedNotification: Boolean,
    @JvmField val countPlanIterations: Boolean,
    @JvmField val isExitConfirmationEnabled: Boolean,
    @JvmField val alwaysShowNotification: Boolean,
    @JvmField val shakePauseMode: ShakePauseMode,
    @JvmField val audioStream: AudioStream,
    @JvmField val audioFocusMode: AudioFocusMode,
    @JvmField val volume: Int,
    @JvmField val prepareColor: Int,
    @JvmField val workColor: Int,
    @JvmField val restColor: Int,
    @JvmField val finishColor: Int,
    @JvmField val prepareIconColor: Int,
    @JvmField val workIconColor: Int,
    @JvmField val restIconColor: Int,
    @JvmField val finishIconColor: Int,
    @JvmField val voiceAssistant: Boolean,
    @JvmField val readExerciseName: Boolean,
    @JvmField val readNotes: Boolean,
    @JvmField val readPhaseName: Boolean,
    @JvmField val readPhaseDuration: Boolean,
    @JvmField val readIteration: Boolean,
    @JvmField val readCountDown: Boolean,
    @JvmField val readHalftime: Boolean,
    @JvmField val readTimeLeft: Boolean,
    @JvmField val readEveryXSeconds: Boolean,
    @JvmField val preferVoiceCountDown: Boolean,
    @JvmField val useSupportedTtsLanguage: Boolean,
    @JvmField val prepareSignals: PhaseSignals,
    @JvmField val workSignals: PhaseSignals,
    @JvmField val restSignals: PhaseSignals,
    @JvmField val restPlanSignals: PhaseSignals,
    @JvmField val finishSignals: PhaseSignals,
    @JvmField val workAlternateSound: String?,
    @JvmField val countdownSound: String?
) : Serializable {

    /** The timer screen's background (left) and foreground (right) colour of each phase. */
    @JvmField val prepareLeftIcon: Int? = prepareColor
    // These copies are declared in the body, so equals, hashCode, toString and componentN leave
    // them out; copy() recomputes them from the new colour arguments.
    @JvmField val workLeftIcon: Int? = workColor
    @JvmField val restLeftIcon: Int? = restColor
    @JvmField val finishLeftIcon: Int? = finishColor
    // The right-hand values copy the foreground colours. They are non-null when built, since they
    // come from Int parameters.
    @JvmField val prepareRightIcon: Int? = prepareIconColor
    @JvmField val workRightIcon: Int? = workIconColor
    @JvmField val restRightIcon: Int? = restIconColor
    @JvmField val finishRightIcon: Int? = finishIconColor

    /**
     * Signals of one phase: the sound and vibration when it starts, the countdown before it
     * starts and before it ends, and the additional half-time, time-left and every-N-seconds
     * signals (0 seconds = off).
     */
    data class PhaseSignals(
        @JvmField val sound: String?,
        @JvmField val vibrate: Boolean,
        @JvmField val countdownStart: Int,
        @JvmField val countdownEnd: Int,
        @JvmField val halftime: Boolean,
        @JvmField val halftimeSound: String?,
        @JvmField val halftimeVibrate: Boolean,
        @JvmField val timeLeftSeconds: Int,
        @JvmField val timeLeftSound: String?,
        @JvmField val timeLeftVibrate: Boolean,
        @JvmField val everySeconds: Int,
        @JvmField val everySound: String?,
        @JvmField val everyVibrate: Boolean
    ) : Serializable

    // The when has no else branch, so it must cover every TimerPhase constant; adding a constant
    // stops this from compiling until it is mapped here.
    fun signals(phase: TimerPhase): PhaseSignals = when (phase) {
        TimerPhase.PREPARE -> prepareSignals
        TimerPhase.WORK -> workSignals
        TimerPhase.REST -> restSignals
        TimerPhase.REST_PLAN -> restPlanSignals
        // fromPreferences builds finishSignals with countdownEnd 0 and the half-time, time-left
        // and every-N signals off.
        TimerPhase.FINISHED -> finishSignals
    }

    companion object {
        /** Reads the run settings from the preferences; sound ids are resolved in [sounds]. */
        @JvmStatic
        fun fromPreferences(p: PreferenceStore, sounds: List<Sound>): ObmeTia {
            // Returns null when the signal's play flag is off, when no loaded sound has the id, or
            // when the matching sound's path is empty; otherwise it returns the path. With
            // duplicate ids the first match wins. For example, play true with an id whose sound
            // has path "" gives null, the same as no sound.
            fun sound(play: Boolean, id: String?): String? =
                if (!play) null else sounds.firstOrNull { it.id == id }?.path?.takeIf { it.isNotEmpty() }
            // Any non-null mode other than OFF counts as vibration on; a null mode counts as off.
            fun on(mode: OffDefaultMode?) = mode != null && mode != OffDefaultMode.OFF
            // The arguments are positional and must follow the constructor's order exactly. Many
            // neighbours share a type (Boolean, Int, String?), so a swapped pair would still
            // compile and quietly mix up settings.
            return ObmeTia(
                p.isDoLastRestExercise, p.isSinglePrepare, p.isCountUpTimer, p.isTotalNotificationTime,
                p.isShowNotificationTimeAsProgress, p.isShowColoredNotification, p.isShowTotalPlanIterations,
                p.isShowConfirmExitDialog, p.isAlwaysShowNotification, p.togglePauseByShaking,
                p.soundStreamType, p.audioFocusType, p.volume,
                p.colorBackgroundPrepare, p.colorBackgroundWork, p.colorBackgroundRest, p.colorBackgroundFinish,
                p.colorForegroundPrepare, p.colorForegroundWork, p.colorForegroundRest, p.colorForegroundFinish,
                p.isVoiceAssistantEnabled, p.isReadExerciseName, p.isReadNotes, p.isReadPhaseName,
                p.isReadPhaseDuration, p.isReadIteration, p.isReadCountDown, p.isReadHalftime, p.isReadTimeLeft,
                p.isReadEveryXSeconds, p.isPreferVoiceCountDown, p.isUseSupportedTtsLanguage,
                PhaseSignals(
                    sound(p.isPlaySoundPrepare, p.soundPrepare), on(p.vibratePrepare), p.countDownPrepare, p.countDownPrepareEnd,
                    p.isUseHalftimePrepareSignal, sound(p.isPlaySoundPrepareHalftime, p.soundPrepareHalftime), on(p.vibratePrepareHalftime),
                    if (p.isUseTimeLeftPrepareSignal) p.timeLeftPrepareTime else 0, sound(p.isPlaySoundPrepareTimeLeft, p.soundPrepareTimeLeft), on(p.vibratePrepareTimeLeft),
                    if (p.isUseEveryXSecondsPrepareSignal) p.everyXSecondsPrepareTime else 0, sound(p.isPlaySoundPrepareEveryXSeconds, p.soundPrepareEveryXSeconds), on(p.vibratePrepareEveryXSeconds)
                ),
                PhaseSignals(
                    sound(p.isPlaySoundWork, p.soundWork), on(p.vibrateWork), p.countDownWork, p.countDownWorkEnd,
                    p.isUseHalftimeWorkSignal, sound(p.isPlaySoundWorkHalftime, p.soundWorkHalftime), on(p.vibrateWorkHalftime),
                    if (p.isUseTimeLeftWorkSignal) p.timeLeftWorkTime else 0, sound(p.isPlaySoundWorkTimeLeft, p.soundWorkTimeLeft), on(p.vibrateWorkTimeLeft),
                    if (p.isUseEveryXSecondsWorkSignal) p.everyXSecondsWorkTime else 0, sound(p.isPlaySoundWorkEveryXSeconds, p.soundWorkEveryXSeconds), on(p.vibrateWorkEveryXSeconds)
                ),
                PhaseSignals(
                    sound(p.isPlaySoundRest, p.soundRest), on(p.vibrateRest), p.countDownRest, p.countDownRestEnd,
                    p.isUseHalftimeRestSignal, sound(p.isPlaySoundRestHalftime, p.soundRestHalftime), on(p.vibrateRestHalftime),
                    if (p.isUseTimeLeftRestSignal) p.timeLeftRestTime else 0, sound(p.isPlaySoundRestTimeLeft, p.soundRestTimeLeft), on(p.vibrateRestTimeLeft),
                    if (p.isUseEveryXSecondsRestSignal) p.everyXSecondsRestTime else 0, sound(p.isPlaySoundRestEveryXSeconds, p.soundRestEveryXSeconds), on(p.vibrateRestEveryXSeconds)
                ),
                PhaseSignals(
                    sound(p.isPlaySoundRestPlan, p.soundRestPlan), on(p.vibrateRestPlan), p.countDownRestPlan, p.countDownRestPlanEnd,
                    p.isUseHalftimeRestPlanSignal, sound(p.isPlaySoundRestPlanHalftime, p.soundRestPlanHalftime), on(p.vibrateRestPlanHalftime),
                    if (p.isUseTimeLeftRestPlanSignal) p.timeLeftRestPlanTime else 0, sound(p.isPlaySoundRestPlanTimeLeft, p.soundRestPlanTimeLeft), on(p.vibrateRestPlanTimeLeft),
                    if (p.isUseEveryXSecondsRestPlanSignal) p.everyXSecondsRestPlanTime else 0, sound(p.isPlaySoundRestPlanEveryXSeconds, p.soundRestPlanEveryXSeconds), on(p.vibrateRestPlanEveryXSeconds)
                ),
                PhaseSignals(
                    sound(p.isPlaySoundFinish, p.soundFinish), on(p.vibrateFinish), p.countDownFinish, 0,
                    false, null, false, 0, null, false, 0, null, false
                ),
                if (p.isUseAlternateWorkSignal) sound(p.isPlaySoundWork, p.soundWorkAlternate) else null,
                sound(true, p.soundCountdown)
            )
        }
    }
}
