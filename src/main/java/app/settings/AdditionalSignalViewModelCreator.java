package app.settings;

import app.prefs.PreferenceStore;
import app.sound.SoundRepository;
import com.fentabex.intervaltimer.menu.settings.signal.additional.SignalAdditionalViewModel;
import di.ScopeReceiver;
import functions.Function2;
import jvm.Lambda;
import jvm.Reflection;
import resources.ResourceResolver;

/**
 * Builds a SignalAdditionalViewModel with the same three dependencies as the signal settings
 * creator, and it ignores the parameters.
 */
public final class AdditionalSignalViewModelCreator extends Lambda implements Function2 {
    public static final AdditionalSignalViewModelCreator INSTANCE = new AdditionalSignalViewModelCreator();

    @Override
    public final Object invoke(Object scope, Object parameters) {
        ScopeReceiver receiver = (ScopeReceiver) scope;
        Object value = receiver.get(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
        Object value2 = receiver.get(null, Reflection.getOrCreateKotlinClass(SoundRepository.class), null);
        // The argument order is preferences, sounds, then resources, matching the constructor.
        return new SignalAdditionalViewModel((PreferenceStore) value, (SoundRepository) value2, (ResourceResolver) receiver.get(null, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null));
    }

    public AdditionalSignalViewModelCreator() {
        super(2);
    }
}
