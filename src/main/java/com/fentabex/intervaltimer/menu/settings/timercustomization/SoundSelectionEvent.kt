/*
 * A sealed event type sent to the timer-customization screen.
 */
package com.fentabex.intervaltimer.menu.settings.timercustomization

import app.sound.Sound

/** Events of the timer-customization screen. */
sealed class SoundSelectionEvent {
    /**
     * Carries the current countdown sound, or null, to preselect in the dialog.
     */
    class ShowCountdownSoundSelectionDialog(@JvmField val selectedCountdownSound: Sound?) : SoundSelectionEvent()
}
