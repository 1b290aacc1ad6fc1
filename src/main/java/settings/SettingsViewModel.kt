package settings

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.PreferenceStore
import livedata.SingleLiveEvent

/**
 * View model of the voice-assistant settings screen: one LiveData per switch, filled from the
 * stored settings; the binding stores each toggle through preferences.
 */
class SettingsViewModel(@JvmField val preferences: PreferenceStore) : ViewModel() {
    /**
     * A SingleLiveEvent, so OpenTtsSettings opens the settings once and not again on re-observe.
     */
    @JvmField val events = SingleLiveEvent<VoiceAssistantEvent>()
    /**
     * Each switch starts from the value stored when the view model is created.
     */
    @JvmField val voiceAssistantEnabled = MutableLiveData(preferences.isVoiceAssistantEnabled)
    @JvmField val useSupportedTtsLanguage = MutableLiveData(preferences.isUseSupportedTtsLanguage)
    @JvmField val readExerciseName = MutableLiveData(preferences.isReadExerciseName)
    @JvmField val readPhaseName = MutableLiveData(preferences.isReadPhaseName)
    @JvmField val readPhaseDuration = MutableLiveData(preferences.isReadPhaseDuration)
    @JvmField val readIteration = MutableLiveData(preferences.isReadIteration)
    @JvmField val readCountdown = MutableLiveData(preferences.isReadCountDown)
    @JvmField val readNotes = MutableLiveData(preferences.isReadNotes)
    @JvmField val readHalftime = MutableLiveData(preferences.isReadHalftime)
    @JvmField val readTimeLeft = MutableLiveData(preferences.isReadTimeLeft)
    @JvmField val readEverySeconds = MutableLiveData(preferences.isReadEveryXSeconds)
    /** The phase duration can be read only while the assistant is on. */
    @JvmField val readPhaseDurationAvailable: LiveData<Boolean> = voiceAssistantEnabled
    /** The hint on the system TTS settings shows while the assistant is on. */
    @JvmField val ttsHintVisibility = MutableLiveData(if (preferences.isVoiceAssistantEnabled) View.VISIBLE else View.GONE)
}
