package com.fentabex.intervaltimer.menu.settings.signal.additional

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import livedata.SingleLiveEvent
import app.prefs.PreferenceStore
import app.resources.ResourceResolver
import app.sound.Sound
import app.sound.SoundRepository

class AdditionalSignalSettingsViewModel(
    private val preferences: PreferenceStore,
    private val soundProvider: SoundRepository,
    private val resourceResolver: ResourceResolver
) : ViewModel() {

    val events = SingleLiveEvent<SignalSettingsDialogRequest>()

    // 0 until a settings type has been set; 1..4 select the type
    private var signalSettingsType = 0
    private var isLoaded = false

    private var firstSelectedSound: Sound? = null
    private var secondSelectedSound: Sound? = null
    private var thirdSelectedSound: Sound? = null
    private var fourthSelectedSound: Sound? = null

    // Cached sound list
    private var sounds: List<Sound> = emptyList()

    private var minSeconds = 1
    private var maxSeconds = 10

    val timeLiveData = MutableLiveData<Int>().apply { value = 8 }
    val enabledLiveData = MutableLiveData<Boolean>().apply { value = false }
    val firstSoundNameLiveData = MutableLiveData<String>()

    val secondEnabledLiveData = MutableLiveData<Boolean>().apply { value = false }
    val secondEnabledSourceLiveData = MutableLiveData<Boolean>()
    val secondSoundNameLiveData = MutableLiveData<String>()
    /**
     * This is true only when both sources are true. A source that has no value yet counts as
     * false, so the result stays false until both are set.
     */
    val secondCombinedLiveData = MediatorLiveData<Boolean>().apply {
        addSource(secondEnabledSourceLiveData) { value = it && secondEnabledLiveData.value == true }
        addSource(secondEnabledLiveData) { value = it && secondEnabledSourceLiveData.value == true }
    }
    val thirdVisibleLiveData = MutableLiveData<Boolean>()
    val thirdEnabledLiveData = MutableLiveData<Boolean>().apply { value = false }
    val thirdEnabledSourceLiveData = MutableLiveData<Boolean>()
    val thirdTimeLiveData = MutableLiveData<String>()
    val thirdSoundNameLiveData = MutableLiveData<String>()
    val thirdCombinedLiveData = MediatorLiveData<Boolean>().apply {
        addSource(thirdEnabledSourceLiveData) { value = it && thirdEnabledLiveData.value == true }
        addSource(thirdEnabledLiveData) { value = it && thirdEnabledSourceLiveData.value == true }
    }
    val fourthVisibleLiveData = MutableLiveData<Boolean>()
    val fourthEnabledLiveData = MutableLiveData<Boolean>().apply { value = false }
    val fourthEnabledSourceLiveData = MutableLiveData<Boolean>()
    val fourthTimeLiveData = MutableLiveData<String>()
    val fourthSoundNameLiveData = MutableLiveData<String>()
    val fourthCombinedLiveData = MediatorLiveData<Boolean>().apply {
        addSource(fourthEnabledSourceLiveData) { value = it && fourthEnabledLiveData.value == true }
        addSource(fourthEnabledLiveData) { value = it && fourthEnabledSourceLiveData.value == true }
    }
    val hintVisibleLiveData = MutableLiveData<Boolean>()

    private suspend fun updateSelectedSounds(updateEnabled: Boolean) {
        // The list is loaded before any lookup, so the saved ids are matched against the fresh
        // list. An id with no match shows the "not found" text instead of a name.
        loadSounds(updateEnabled)
        val type = signalSettingsType
        // Callers must set the settings type before this runs. Value 0 throws
        // UninitializedPropertyAccessException, the same error an unset lateinit would raise.
        if (type == 0) {
            throw UninitializedPropertyAccessException("lateinit property signalSettingsType has not been initialized")
        }
        // Only type 2 reads the first sound. For other types the first sound and its name keep
        // whatever they held before.
        if (type == 2) {
            val firstSoundId = preferences.firstSound
            val firstSound = sounds.firstOrNull { it.id == firstSoundId }
            firstSelectedSound = firstSound
            firstSoundNameLiveData.value = firstSound?.name
                ?: resourceResolver.getString(R.string.setting_signal_sound_not_found)
        }

        val secondSoundId = when (type) {
            1 -> preferences.secondSoundType1
            2 -> preferences.secondSoundType2
            3 -> preferences.secondSoundType3
            4 -> preferences.secondSoundType4
            else -> null
        }
        val secondSound = sounds.firstOrNull { it.id == secondSoundId }
        secondSelectedSound = secondSound
        secondSoundNameLiveData.value = secondSound?.name
            ?: resourceResolver.getString(R.string.setting_signal_sound_not_found)

        val thirdSoundId = when (type) {
            1 -> preferences.thirdSoundType1
            2 -> preferences.thirdSoundType2
            3 -> preferences.thirdSoundType3
            4 -> preferences.thirdSoundType4
            else -> null
        }
        val thirdSound = sounds.firstOrNull { it.id == thirdSoundId }
        thirdSelectedSound = thirdSound
        thirdSoundNameLiveData.value = thirdSound?.name
            ?: resourceResolver.getString(R.string.setting_signal_sound_not_found)

        val fourthSoundId = when (type) {
            1 -> preferences.fourthSoundType1
            2 -> preferences.fourthSoundType2
            3 -> preferences.fourthSoundType3
            4 -> preferences.fourthSoundType4
            else -> null
        }
        val fourthSound = sounds.firstOrNull { it.id == fourthSoundId }
        fourthSelectedSound = fourthSound
        fourthSoundNameLiveData.value = fourthSound?.name
            ?: resourceResolver.getString(R.string.setting_signal_sound_not_found)
    }

    /**
     * Only the fetch runs on the IO dispatcher. The caller resumes on its own context afterwards.
     * Since the caller then sets LiveData values directly, it must run on the main thread.
     */
    suspend fun loadSounds(updateEnabled: Boolean) {
        sounds = withContext(Dispatchers.IO) {
            soundProvider.getSounds(forceUpdate = updateEnabled)
        }
    }

    /**
     * A value of 1 uses the singular string. Every other value, 0 included, goes through the
     * formatted plural string, so 8 is passed in as the format argument.
     */
    fun formatSeconds(seconds: Int): String {
        return if (seconds == 1) {
            resourceResolver.getString(R.string.setting_signal_time_one_second)
        } else {
            resourceResolver.getFormattedString(R.string.setting_signal_time_seconds, seconds)
        }
    }

}
