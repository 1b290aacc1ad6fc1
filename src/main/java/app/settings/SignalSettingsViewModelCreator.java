package app.settings;

import app.prefs.PreferenceStore;
import app.sound.SoundRepository;
import com.fentabex.intervaltimer.menu.settings.signal.SignalSettingsViewModel;
import di.ScopeReceiver;
import functions.Function2;
import jvm.Lambda;
import jvm.Reflection;
import resources.ResourceResolver;

/**
 * Builds a SignalSettingsViewModel from the scope's preference store, sound repository and
 * resource resolver, and the parameters are unused.
 */
public final class SignalSettingsViewModelCreator extends Lambda implements Function2 {
    public static final SignalSettingsViewModelCreator INSTANCE = new SignalSettingsViewModelCreator();

    @Override
    public final Object invoke(Object scope, Object parameters) {
        ScopeReceiver receiver = (ScopeReceiver) scope;
        Object value = receiver.get(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
        Object value2 = receiver.get(null, Reflection.getOrCreateKotlinClass(SoundRepository.class), null);
        // The casts throw ClassCastException if the scope binds a different type under these
        // classes.
        return new SignalSettingsViewModel((PreferenceStore) value, (SoundRepository) value2, (ResourceResolver) receiver.get(null, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null));
    }

    public SignalSettingsViewModelCreator() {
        super(2);
    }
}
