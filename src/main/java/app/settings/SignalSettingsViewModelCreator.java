/*
 * Koin definition function that builds a SignalSettingsViewModel. It resolves the preference
 * store, sound repository and resource resolver from the calling scope and passes them in that
 * order.
 */
package app.settings;

import app.prefs.PreferenceStore;
import app.sound.SoundRepository;
import com.fentabex.intervaltimer.menu.settings.signal.SignalSettingsViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.resources.ResourceResolver;

public final class SignalSettingsViewModelCreator extends Lambda implements Function2 {
    public static final SignalSettingsViewModelCreator INSTANCE = new SignalSettingsViewModelCreator();

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // No qualifier and no parameters are used for any lookup, and the parameters argument is
        // ignored, so every call gets the default definitions.
        Scope receiver = (Scope) scope;
        Object value = receiver.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        Object value2 = receiver.get(Reflection.getOrCreateKotlinClass(SoundRepository.class), null, null);
        return new SignalSettingsViewModel((PreferenceStore) value, (SoundRepository) value2, (ResourceResolver) receiver.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null));
    }

    public SignalSettingsViewModelCreator() {
        super(2);
    }
}
