package app.timer;

import androidx.lifecycle.p0_2;

import org.koin.core.module.Module;

public final class TimerViewModelModule {
    /**
     * Module holding the timer view model definition, built once when the class loads.
     */
    public static final Module module = p0_2.createModule(TimerViewModelModuleDefinition.INSTANCE);
}
