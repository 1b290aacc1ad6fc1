package app.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReloadSignalDescriptionsCoroutine(viewModel: SettingsViewModel) {
    // The sound list is reloaded before the summaries are rebuilt.
    viewModel.soundOptions = withContext(Dispatchers.IO) {
        viewModel.soundProvider.getCountdownSounds()
    }
    viewModel.buildSignalSummary(1)
    viewModel.buildSignalSummary(2)
    viewModel.buildSignalSummary(3)
    viewModel.buildSignalSummary(5)
}
