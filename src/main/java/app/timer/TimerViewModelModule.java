package app.timer;

import androidx.lifecycle.p0_2;

import app.di.ModuleDeclaration;

public final class TimerViewModelModule {
    /**
     * Module holding the timer view model definition, built once when the class loads.
     */
    public static final ModuleDeclaration module = p0_2.u(TimerViewModelModuleDefinition.INSTANCE);
}
