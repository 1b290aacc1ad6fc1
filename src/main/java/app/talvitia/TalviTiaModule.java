package app.talvitia;

import androidx.lifecycle.p0_2;

import org.koin.core.module.Module;

/**
 * Container module that registers ConsentService, built once when the class loads.
 */
public final class TalviTiaModule {
    public static final Module talviTiaModule = p0_2.createModule(TalviTiaModuleDefinition.INSTANCE);
}
