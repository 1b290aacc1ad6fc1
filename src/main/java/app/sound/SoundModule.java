/*
 * Koin module whose definitions are all added by SoundModuleInit.
 */
package app.sound;

import androidx.lifecycle.AppHelpers;

import org.koin.core.module.Module;

public final class SoundModule {
    public static final Module soundModule = AppHelpers.createModule(SoundModuleInit.INSTANCE);
}
