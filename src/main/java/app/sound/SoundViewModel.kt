/*
 * Loads the sound entries whose ids some signal preference currently names and stores them in
 * sounds. Until loadSounds has finished once, sounds is the empty list.
 */
package app.sound

import app.prefs.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the sounds the signal settings have chosen, so the timer can look them up by id.
 */
class SoundViewModel(
    private val preferences: PreferenceStore,
    private val soundRepository: SoundRepository
) : SoundLoader {
    @JvmField var sounds: List<Sound> = emptyList()

    /**
     * Collects the nineteen chosen ids into a set, so an id shared by several signals is matched
     * once. It then joins the countdown and regular lists, keeps Sound entries with a chosen id,
     * and keeps only the first entry per id.
     */
    override suspend fun loadSounds() {
        val selectedIds = with(preferences) {
            setOf(
                soundPrepare, soundPrepareEveryXSeconds, soundPrepareHalftime, soundPrepareTimeLeft,
                soundWork, soundWorkAlternate, soundWorkEveryXSeconds, soundWorkHalftime, soundWorkTimeLeft,
                soundRest, soundRestEveryXSeconds, soundRestHalftime, soundRestTimeLeft,
                soundRestPlan, soundRestPlanEveryXSeconds, soundRestPlanHalftime, soundRestPlanTimeLeft,
                soundFinish, soundCountdown
            )
        }
        sounds = withContext(Dispatchers.IO) {
            (soundRepository.getCountdownSounds(true, false, false, true) + soundRepository.getSounds(true, false, false))
                .filterIsInstance<Sound>()
                .filter { it.id in selectedIds }
                .distinctBy { it.id }
        }
    }
}
