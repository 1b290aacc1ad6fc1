package app.sound;

import androidx.lifecycle.p0_2;

/**
 * Module holding the sound repository, loader and listener definitions.
 */
public final class SoundModule {
    public static final qc.a_2 soundModule = p0_2.u(SoundModuleInit.INSTANCE);
}
