/*
 * Holds the state for the timer customization settings screen. Each toggle LiveData takes its
 * value from the preference store once, at construction. The countdown sound name is filled in
 * later by a coroutine in viewModelScope. That coroutine loads the countdown sounds on the IO
 * dispatcher and looks for the one whose id equals the stored sound preference. It then publishes
 * that sound's title, or a "not found" string when nothing matches. Only after that step does
 * loaded become true. events carries one-shot sound selection events to the screen.
 */
package com.fentabex.intervaltimer.menu.settings.timercustomization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.SingleLiveEvent
import app.prefs.PreferenceStore
import app.resources.ResourceResolver
import app.sound.Sound
import app.sound.SoundRepository

class TimerCustomizationSettingsViewModel(
    @JvmField val preferences: PreferenceStore,
    private val soundProvider: SoundRepository,
    private val resourceResolver: ResourceResolver,
) : ViewModel() {

    @JvmField val events = SingleLiveEvent<SoundSelectionEvent>()

    @JvmField val showAlwaysNextExercise = MutableLiveData<Boolean>().apply { value = preferences.isShowAlwaysNextExercise }
    @JvmField val showNextTrainingPhase = MutableLiveData<Boolean>().apply { value = preferences.isShowNextTrainingPhase }
    @JvmField val showTotalPlanIterations = MutableLiveData<Boolean>().apply { value = preferences.isShowTotalPlanIterations }
    @JvmField val showWorkPhaseIterations = MutableLiveData<Boolean>().apply { value = preferences.isShowWorkPhaseIterations }
    @JvmField val showLockButton = MutableLiveData<Boolean>().apply { value = preferences.isShowLockButton }
    @JvmField val showMuteButton = MutableLiveData<Boolean>().apply { value = preferences.isShowMuteButton }
    @JvmField val showSkipIterationButtons = MutableLiveData<Boolean>().apply { value = preferences.isShowSkipIterationButtons }
    @JvmField val showSkipExerciseButtons = MutableLiveData<Boolean>().apply { value = preferences.isShowSkipExerciseButtons }
    @JvmField val allowSkipOnlyOnPause = MutableLiveData<Boolean>().apply { value = preferences.isAllowSkipOnlyOnPause }
    /**
     * Exposes the enum's ordinal rather than the enum itself, so observers work with its position
     * as an Int.
     */
    @JvmField val togglePauseByShaking = MutableLiveData<Int>().apply { value = preferences.togglePauseByShaking.ordinal }
    @JvmField val soundName = MutableLiveData<String?>()

    @JvmField val preferVoiceCountDown =
        MutableLiveData<Boolean>().apply { value = preferences.isPreferVoiceCountDown }
    @JvmField val startTimerInPausedMode = MutableLiveData<Boolean>().apply { value = preferences.isStartTimerInPausedMode }
    @JvmField val resumeTimerDelayed = MutableLiveData<Boolean>().apply { value = preferences.isResumeTimerDelayed }
    @JvmField val countUpTimer = MutableLiveData<Boolean>().apply { value = preferences.isCountUpTimer }

    /**
     * Empty until loadTimerSounds finishes; each load replaces the whole list.
     */
    @JvmField var timerSounds = emptyList<Sound>()

    /**
     * Set only after syncSelectedSound returns, so it stays false while loading and if loading
     * throws.
     */
    @JvmField var loaded = false
    /**
     * Null both before loading ends and when the stored id matches no loaded sound.
     */
    @JvmField var selectedSound: Sound? = null

    init {
        viewModelScope.launch {
            syncSelectedSound(false)
            loaded = true
        }
    }

    /**
     * refresh is passed straight to the repository; the init path passes false.
     */
    private suspend fun syncSelectedSound(refresh: Boolean) {
        loadTimerSounds(refresh)
        val uri = preferences.soundCountdown
        // find returns the first sound with an equal id, so with duplicate ids the earliest one in
        // the list wins.
        val match = timerSounds.find { it.id == uri }
        selectedSound = match
        // Falls back to the "not found" string when no sound matches, so the name is never left
        // null after a sync.
        soundName.value = match?.title
            ?: resourceResolver.getString(R.string.setting_signal_sound_not_found)
    }

    private suspend fun loadTimerSounds(refresh: Boolean) {
        // The repository call runs on Dispatchers.IO, and execution resumes in viewModelScope's
        // context before timerSounds is assigned.
        val sounds = withContext(Dispatchers.IO) { soundProvider.getCountdownSounds(true, refresh, false, true) as List<Sound> };
        timerSounds = sounds
    }
}
