/*
 * Holds the Koin module, built once at class initialization, that registers this package's three
 * view models.
 */
package app.about;

import androidx.lifecycle.AppHelpers;

import org.koin.core.module.Module;

public final class ViewModelModule {
    public static final Module module = AppHelpers.createModule(ViewModelModuleDefinition.INSTANCE);
}
