/*
 * Exposes the Koin module that registers ConsentService, built from TalviTiaModuleDefinition.
 */
package app.talvitia;

import androidx.lifecycle.AppHelpers;

import org.koin.core.module.Module;

public final class TalviTiaModule {
    public static final Module talviTiaModule = AppHelpers.createModule(TalviTiaModuleDefinition.INSTANCE);
}
