package app.about;

import androidx.lifecycle.p0_2;

import app.di.ModuleDeclaration;

public final class ViewModelModule {
    /**
     * Module holding the about-section view model definitions, built once when the class loads.
     */
    public static final ModuleDeclaration module = p0_2.u(ViewModelModuleDefinition.INSTANCE);
}
