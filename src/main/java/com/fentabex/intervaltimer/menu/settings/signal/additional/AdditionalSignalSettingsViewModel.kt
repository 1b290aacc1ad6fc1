/*
 * Backs a settings screen for extra timer signals: a halftime sound, a time-left sound, an
 * every-X-seconds sound and, for one settings type, an alternate work sound. signalSettingsType
 * must be set to a value other than 0 before loadSignalSettings runs. Loading first reads the
 * countdown sound list on the IO dispatcher. It then looks up the stored sound id for each signal
 * of the current type and publishes the matching Sound objects and their titles through LiveData.
 * Each signal's sound row is enabled only when both its enabled flag and its play-sound flag are
 * true.
 */
package com.fentabex.intervaltimer.menu.settings.signal.additional

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.view.View
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.SingleLiveEvent
import app.prefs.PreferenceStore
import app.resources.ResourceResolver
import app.sound.Sound
import app.sound.SoundRepository

class AdditionalSignalSettingsViewModel(
    @JvmField val preferences: PreferenceStore,
    private val soundProvider: SoundRepository,
    private val resourceResolver: ResourceResolver
) : ViewModel() {

    @JvmField val dialogRequests = SingleLiveEvent<SignalSettingsDialogRequest>()

    // 0 until a settings type has been set; 1..5 select the type
    @JvmField var signalSettingsType = 0
    /**
     * Becomes true once a load has finished; it is never reset to false here.
     */
    @JvmField var isReady = false
    /** Set after the first load, so a return to the screen reloads the sounds. */
    @JvmField var refreshOnResume = false

    /**
     * These four fields are null when the stored id matches no sound in items.
     */
    @JvmField var alternateWorkSound: Sound? = null
    @JvmField var halftimeSound: Sound? = null
    @JvmField var timeLeftSound: Sound? = null
    @JvmField var everySecondsSound: Sound? = null

    // Cached sound list
    @JvmField var items: List<Sound> = emptyList()

    @JvmField var timeLeftTime = 0
    @JvmField var everySecondsTime = 0

    // The alternate work signal (WORK only)
    @JvmField val alternateWorkVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    @JvmField val alternateWorkEnabled = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val alternateWorkSoundName = MutableLiveData<String>()

    @JvmField val halftimeEnabled = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val halftimePlaySoundEnabled = MutableLiveData<Boolean>()
    @JvmField val halftimeVibration = MutableLiveData<Boolean>()
    @JvmField val halftimeSoundName = MutableLiveData<String>()
    /**
     * True only while both halftimeEnabled and halftimePlaySoundEnabled are true.
     */
    @JvmField val halftimeSoundRowEnabled = both(halftimeEnabled, halftimePlaySoundEnabled)

    @JvmField val timeLeftEnabled = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val timeLeftPlaySoundEnabled = MutableLiveData<Boolean>()
    @JvmField val timeLeftVibration = MutableLiveData<Boolean>()
    @JvmField val timeLeftTimeText = MutableLiveData<String>()
    @JvmField val timeLeftSoundName = MutableLiveData<String>()
    @JvmField val timeLeftSoundRowEnabled = both(timeLeftEnabled, timeLeftPlaySoundEnabled)

    @JvmField val everySecondsEnabled = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val everySecondsPlaySoundEnabled = MutableLiveData<Boolean>()
    @JvmField val everySecondsVibration = MutableLiveData<Boolean>()
    @JvmField val everySecondsTimeText = MutableLiveData<String>()
    @JvmField val everySecondsSoundName = MutableLiveData<String>()
    @JvmField val everySecondsSoundRowEnabled = both(everySecondsEnabled, everySecondsPlaySoundEnabled)

    /**
     * Each source change recomputes the AND from the new value and the other source's current
     * value. A null value on the other side counts as false, so the result is false until both
     * flags have been set to true. A MediatorLiveData only follows its sources while it is
     * observed.
     */
    private fun both(first: MutableLiveData<Boolean>, second: MutableLiveData<Boolean>) = MediatorLiveData<Boolean>().apply {
        addSource(first) { value = it && second.value == true }
        addSource(second) { value = it && first.value == true }
    }

    /**
     * The first call passes false to the sound load and every later call passes true, because
     * refreshOnResume is set only after a load finishes.
     */
    fun loadSignalSettings() {
        viewModelScope.launch {
            updateSelectedSounds(refreshOnResume)
            isReady = true
            refreshOnResume = true
        }
    }

    /**
     * The sound list is loaded before the type check, so items is refreshed even when the type is
     * still 0 and the call throws.
     */
    private suspend fun updateSelectedSounds(updateEnabled: Boolean) {
        loadSounds(updateEnabled)
        val type = signalSettingsType
        if (type == 0) {
            throw UninitializedPropertyAccessException("lateinit property signalSettingsType has not been initialized")
        }
        // Only type 2 reads the alternate work sound. For other types it and its name keep
        // whatever they held before.
        if (type == 2) {
            val firstSoundId = preferences.soundWorkAlternate
            // If several sounds share the id, the first one wins. If none matches, the name falls
            // back to the "sound not found" string.
            val firstSound = items.firstOrNull { it.id == firstSoundId }
            alternateWorkSound = firstSound
            alternateWorkSoundName.value = firstSound?.title
                ?: resourceResolver.getString(R.string.setting_signal_sound_not_found)
        }

        // Type 5 and any type above 4 give a null id here. That id matches only a sound whose id
        // is null, so these types normally show the "not found" name.
        val secondSoundId = when (type) {
            1 -> preferences.soundPrepareHalftime
            2 -> preferences.soundWorkHalftime
            3 -> preferences.soundRestHalftime
            4 -> preferences.soundRestPlanHalftime
            else -> null
        }
        val secondSound = items.firstOrNull { it.id == secondSoundId }
        halftimeSound = secondSound
        halftimeSoundName.value = secondSound?.title
            ?: resourceResolver.getString(R.string.setting_signal_sound_not_found)

        val thirdSoundId = when (type) {
            1 -> preferences.soundPrepareTimeLeft
            2 -> preferences.soundWorkTimeLeft
            3 -> preferences.soundRestTimeLeft
            4 -> preferences.soundRestPlanTimeLeft
            else -> null
        }
        val thirdSound = items.firstOrNull { it.id == thirdSoundId }
        timeLeftSound = thirdSound
        timeLeftSoundName.value = thirdSound?.title
            ?: resourceResolver.getString(R.string.setting_signal_sound_not_found)

        val fourthSoundId = when (type) {
            1 -> preferences.soundPrepareEveryXSeconds
            2 -> preferences.soundWorkEveryXSeconds
            3 -> preferences.soundRestEveryXSeconds
            4 -> preferences.soundRestPlanEveryXSeconds
            else -> null
        }
        val fourthSound = items.firstOrNull { it.id == fourthSoundId }
        everySecondsSound = fourthSound
        everySecondsSoundName.value = fourthSound?.title
            ?: resourceResolver.getString(R.string.setting_signal_sound_not_found)
    }

    /**
     * Replaces items with the repository's result, keeping only the entries that are Sound
     * instances. updateEnabled is passed through as the third argument.
     */
    suspend fun loadSounds(updateEnabled: Boolean) {
        items = withContext(Dispatchers.IO) {
            soundProvider.getCountdownSounds(true, true, updateEnabled, false).filterIsInstance<Sound>()
        }
    }

    /**
     * For example, 1 gives the singular string, while 5 or 0 are passed into the plural format
     * string.
     */
    fun formatSeconds(seconds: Int): String {
        return if (seconds == 1) {
            resourceResolver.getString(R.string.setting_signal_time_one_second)
        } else {
            resourceResolver.getFormattedString(R.string.setting_signal_time_seconds, seconds)
        }
    }

}
