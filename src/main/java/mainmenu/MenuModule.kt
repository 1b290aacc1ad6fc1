package mainmenu

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Koin module of the main menu's view model. */
val menuModule = module {
    // get() resolves the PreferenceStore for the constructor.
    viewModel { MenuViewModel(get()) }
}
