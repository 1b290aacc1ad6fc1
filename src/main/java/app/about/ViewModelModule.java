package app.about;

import androidx.lifecycle.p0_2;

import org.koin.core.module.Module;

public final class ViewModelModule {
    /**
     * Module holding the about-section view model definitions, built once when the class loads.
     */
    public static final Module module = p0_2.createModule(ViewModelModuleDefinition.INSTANCE);
}
