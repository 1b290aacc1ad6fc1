package soundselection

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceStore
import app.resources.ResourceResolver
import app.sound.Sound
import app.sound.SoundListener
import app.sound.SoundRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.SingleLiveEvent

/**
 * View model of the sound selection dialog: loads the sounds of one list type, plays a tapped
 * sound, and shows or hides the system ringtones (type 2) with the dialog's switch.
 */
class NotificationViewModel(
    private val preferences: PreferenceStore,
    @JvmField val soundRepository: SoundRepository,
    @JvmField val soundPlayer: SoundListener,
    @JvmField val resourceResolver: ResourceResolver
) : ViewModel() {
    @JvmField val events = SingleLiveEvent<SoundSelectionEvent>()
    @JvmField var allSounds: List<Sound> = emptyList()
    @JvmField val soundList = MutableLiveData<List<Sound>>()
    /** 1 = additional signals, 2 = phase signals (with the silent entry), 3 = countdown sounds. */
    @JvmField var listType = 1
    @JvmField val isSoundEnabled = MutableLiveData<Boolean>()
    @JvmField val isSoundAutoplay = MutableLiveData<Boolean>()
    @JvmField val loadingVisibility = MutableLiveData<Int>()
    @JvmField val selectedPosition = MutableLiveData<Int>()
    @JvmField val customSoundSelected = MutableLiveData<Boolean>()
    @JvmField val soundsLoaded = MutableLiveData<Boolean>()

    /**
     * Plays previews on the stream the settings chose and loads the list. With a system sound
     * selected the ringtones stay shown and the switch is locked.
     */
    fun initSounds(includeSystemSounds: Boolean, systemSoundSelected: Boolean) {
        // This runs on the view model scope, so the load stops when the model is cleared. The
        // LiveData writes below happen on the main thread.
        viewModelScope.launch {
            val stream = preferences.soundStreamType
            // The player learns the stream before any preview can play, and the dialog gets the
            // same stream through the event.
            soundPlayer.onSoundLoaded(stream)
            events.value = SoundSelectionEvent.SetStreamType(stream)
            loadingVisibility.value = View.VISIBLE
            // While a system sound is selected, the switch stays locked, so the selected sound
            // can't be hidden from the list.
            isSoundEnabled.value = !systemSoundSelected
            allSounds = loadSounds(false)
            // Shows the ringtones when the caller asks for them or when the selection is one of
            // them. This runs only after the IO load has returned.
            setSoundEnabled(includeSystemSounds || systemSoundSelected)
            soundsLoaded.value = true
            // The loading indicator hides only after the list and the switch state are set.
            loadingVisibility.value = View.GONE
        }
    }

    /**
     * The action is cast to the block type that withContext expects, and it runs on the IO
     * dispatcher, off the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadSounds(forceReload: Boolean): List<Sound> =
        withContext(Dispatchers.IO, LoadSoundsAction(this, forceReload, null) as suspend CoroutineScope.() -> List<Sound>)

    /** The switch: shows the whole list, or the list without the system ringtones. */
    fun setSoundEnabled(showSystemSounds: Boolean) {
        isSoundAutoplay.value = showSystemSounds
        // This filters allSounds each time, so switching back on restores the ringtones without a
        // reload. With 30 sounds, 4 of them type 2, the list shows 26 when off.
        soundList.value = if (showSystemSounds) allSounds else allSounds.filter { it.type != 2 }
    }
}
