package app.prefs;

import androidx.lifecycle.AppHelpers;

import org.koin.core.module.Module;

/**
 * Registers the preference store singleton in the application graph.
 */
public final class AppModules {

    /**
     * Built once at class load from the module definition below.
     */
    public static final Module module = AppHelpers.createModule(AppModuleDefinition.instance);
}
