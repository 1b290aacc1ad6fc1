package app.sound;

import androidx.lifecycle.p0_2;

import org.koin.core.module.Module;

/**
 * Module holding the sound repository, loader and listener definitions.
 */
public final class SoundModule {
    public static final Module soundModule = p0_2.createModule(SoundModuleInit.INSTANCE);
}
