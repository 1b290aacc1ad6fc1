/*
 * Shows the voice assistant switches through a data-bound layout and reacts to one view model
 * event by opening the system text-to-speech settings screen.
 */
package com.fentabex.intervaltimer.menu.settings.voiceassistant

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsSwitchesBinding
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.SettingsViewModel
import settings.VoiceAssistantEvent

/** Settings of the voice assistant: the switches are bound to SettingsViewModel. */
class VoiceAssistantSettingsActivity : AppCompatActivity() {
    private val viewModel: SettingsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated into SettingsSwitchesBinding and takes the shared
        // SettingsViewModel as its variable.
        val binding = DataBindingUtil.setContentView<SettingsSwitchesBinding>(this, R.layout.activity_voice_assistant_settings)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // switches.
        binding.lifecycleOwner = this
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Always RESULT_OK, as on the colour screen, so the Settings tab refreshes its voice row.
        setResult(RESULT_OK)
        setTitle(R.string.setting_voice_assistant)
        // Only OpenTtsSettings is handled here; any other event is ignored. The screen is opened
        // by the settings action string rather than a class.
        viewModel.events.observe(this) {
            if (it is VoiceAssistantEvent.OpenTtsSettings) startActivity(Intent("com.android.settings.TTS_SETTINGS"))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through the back dispatcher, so it leaves exactly as back does.
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        /**
         * Request code callers pass when opening this screen for a result.
         */
        @JvmField val REQUEST_CODE = 6
    }
}
