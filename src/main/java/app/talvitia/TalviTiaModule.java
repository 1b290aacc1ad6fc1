package app.talvitia;

import androidx.lifecycle.p0_2;

/**
 * Container module that registers ConsentService, built once when the class loads.
 */
public final class TalviTiaModule {
    public static final qc.a_2 talviTiaModule = p0_2.u(TalviTiaModuleDefinition.INSTANCE);
}
