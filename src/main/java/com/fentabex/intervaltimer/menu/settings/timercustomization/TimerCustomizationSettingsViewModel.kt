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

/**
 * Exposes each timer preference as LiveData seeded from the store at construction. Only the sound
 * name fills in later, asynchronously.
 */
class TimerCustomizationSettingsViewModel(
    private val preferences: PreferenceStore,
    private val soundProvider: SoundRepository,
    private val resourceResolver: ResourceResolver,
) : ViewModel() {

    val events = SingleLiveEvent<SoundSelectionEvent>()

    val soundEnabled = MutableLiveData<Boolean>().apply { value = preferences.soundEnabled }
    val vibrationEnabled = MutableLiveData<Boolean>().apply { value = preferences.vibrationEnabled }
    val autoRepeat = MutableLiveData<Boolean>().apply { value = preferences.autoRepeat }
    val countdownEnabled = MutableLiveData<Boolean>().apply { value = preferences.countdownEnabled }
    val keepScreenOn = MutableLiveData<Boolean>().apply { value = preferences.keepScreenOn }
    val voiceEnabled = MutableLiveData<Boolean>().apply { value = preferences.voiceEnabled }
    val tickEnabled = MutableLiveData<Boolean>().apply { value = preferences.tickEnabled }
    val flashEnabled = MutableLiveData<Boolean>().apply { value = preferences.flashEnabled }
    val dimEnabled = MutableLiveData<Boolean>().apply { value = preferences.dimEnabled }
    val soundMode = MutableLiveData<Int>().apply { value = preferences.soundMode.ordinal }
    /**
     * Stays null until the first sound sync in init completes.
     */
    val soundName = MutableLiveData<String?>()

    val notificationsEnabled =
        MutableLiveData<Boolean>().apply { value = preferences.notificationsEnabled }
    val backgroundPlay = MutableLiveData<Boolean>().apply { value = preferences.backgroundPlay }
    val wakeLockEnabled = MutableLiveData<Boolean>().apply { value = preferences.wakeLockEnabled }
    val ttsEnabled = MutableLiveData<Boolean>().apply { value = preferences.ttsEnabled }

    private var timerSounds = emptyList<Sound>()

    private var loaded = false
    private var selectedSound: Sound? = null

    init {
        // Runs in viewModelScope, so it is cancelled with the ViewModel; loaded becomes true only
        // after the first sync finishes.
        viewModelScope.launch {
            syncSelectedSound(false)
            loaded = true
        }
    }

    /**
     * Resolves the stored URI against the freshly loaded list. With no match, selectedSound
     * becomes null and the name shows the not-found string.
     */
    private suspend fun syncSelectedSound(refresh: Boolean) {
        loadTimerSounds(refresh)
        val uri = preferences.selectedSoundUri
        val match = timerSounds.find { it.uri == uri }
        selectedSound = match
        soundName.value = match?.name
            ?: resourceResolver.getString(R.string.setting_signal_sound_not_found)
    }

    private suspend fun loadTimerSounds(refresh: Boolean) {
        // The sound query runs on IO; the assignment below happens back on the caller's context.
        val sounds = withContext(Dispatchers.IO) { soundProvider.getSounds(refresh) };
        timerSounds = sounds
    }
}
