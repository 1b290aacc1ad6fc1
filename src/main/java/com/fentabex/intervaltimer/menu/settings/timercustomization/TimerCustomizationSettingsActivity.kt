/*
 * Inflates the timer-customization layout through data binding and binds the view model. It also
 * answers the view model's events: a countdown-sound request opens the sound selection dialog, and
 * the choice is written back to the view model and the stored countdown preference. Up navigation
 * is sent through the back dispatcher.
 */
package com.fentabex.intervaltimer.menu.settings.timercustomization

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsTimerCustomizationBinding
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import soundselection.SoundSelectionDialog

/** Timer customization settings: the switches are bound to TimerCustomizationSettingsViewModel. */
class TimerCustomizationSettingsActivity : AppCompatActivity() {
    private val viewModel: TimerCustomizationSettingsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SettingsTimerCustomizationBinding>(this, R.layout.activity_timer_customization_settings)
        binding.setTimerCustomizationViewModel(viewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.setting_timer_customization)
        viewModel.events.observe(this) {
            if (it is SoundSelectionEvent.ShowCountdownSoundSelectionDialog) {
                // The callback updates the view model's selection, the shown title and the stored
                // id together, so the screen and the countdown preference stay in step.
                SoundSelectionDialog.Factory.newInstance(it.selectedCountdownSound, 1, true) { sound ->
                    viewModel.selectedSound = sound
                    viewModel.soundName.value = sound.title
                    viewModel.preferences.soundCountdown = sound.id
                }.show(supportFragmentManager, "TAG_SOUND_SELECTION_DIALOG")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        // Up is handled like Back, so any registered back callbacks run too.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        @JvmField val REQUEST_CODE = 0
    }
}
