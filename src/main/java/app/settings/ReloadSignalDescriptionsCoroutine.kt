/*
 * Loads countdown sounds on the IO dispatcher, stores them in the view model, then rebuilds signal
 * summaries for four fixed identifiers.
 */
package app.settings

import app.sound.Sound
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReloadSignalDescriptionsCoroutine(viewModel: SettingsViewModel) {
    viewModel.soundOptions = withContext(Dispatchers.IO) {
        viewModel.soundProvider.getCountdownSounds(true, false, false, true) as List<Sound>
    }
    // The summaries are rebuilt only after the new sound list has been assigned.
    SettingsViewModel.buildSignalSummary(viewModel, 1)
    SettingsViewModel.buildSignalSummary(viewModel, 2)
    SettingsViewModel.buildSignalSummary(viewModel, 3)
    SettingsViewModel.buildSignalSummary(viewModel, 5)
}
