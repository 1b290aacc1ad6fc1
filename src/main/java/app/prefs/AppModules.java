package app.prefs;

import androidx.lifecycle.p0_2;

import di.DependencyModule;

/**
 * Registers the preference store singleton in the application graph.
 */
public final class AppModules {

    /**
     * Built once at class load from the module definition below.
     */
    public static final DependencyModule module = p0_2.u(AppModuleDefinition.instance);
}
