/*
 * Holds the Koin module, created at class initialization, that registers TimerViewModel.
 */
package app.timer;

import androidx.lifecycle.AppHelpers;

import org.koin.core.module.Module;

public final class TimerViewModelModule {
    public static final Module module = AppHelpers.createModule(TimerViewModelModuleDefinition.INSTANCE);
}
