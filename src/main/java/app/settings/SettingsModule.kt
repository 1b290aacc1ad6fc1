/*
 * Registers seven view-model factories with Koin. Each one calls a creator singleton's invoke with
 * the definition scope and the parameters given at injection, then casts the result to the
 * concrete view-model type.
 */
package app.settings

import com.fentabex.intervaltimer.menu.settings.color.ColorSettingsViewModel
import com.fentabex.intervaltimer.menu.settings.signal.SignalSettingsViewModel
import com.fentabex.intervaltimer.menu.settings.timercustomization.TimerCustomizationSettingsViewModel
import com.fentabex.intervaltimer.menu.settings.signal.additional.AdditionalSignalSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import soundselection.NotificationViewModel

/** The view models of the Settings tab and its screens, built by the creators in this package. */
val settingsModule = module {
    viewModel { SettingsViewModelCreator.INSTANCE.invoke(this, it) as SettingsViewModel }
    viewModel { SignalSettingsViewModelCreator.INSTANCE.invoke(this, it) as SignalSettingsViewModel }
    viewModel { AdditionalSignalViewModelCreator.INSTANCE.invoke(this, it) as AdditionalSignalSettingsViewModel }
    viewModel { NotificationViewModelCreator.INSTANCE.invoke(this, it) as NotificationViewModel }
    // This type is settings.SettingsViewModel, a different class from the
    // app.settings.SettingsViewModel registered above. The two types differ, so Koin keeps them as
    // separate definitions.
    viewModel { SimpleViewModelCreator.INSTANCE.invoke(this, it) as settings.SettingsViewModel }
    viewModel { ColorSettingsViewModelCreator.INSTANCE.invoke(this, it) as ColorSettingsViewModel }
    viewModel { TimerCustomizationViewModelCreator.INSTANCE.invoke(this, it) as TimerCustomizationSettingsViewModel }
}
