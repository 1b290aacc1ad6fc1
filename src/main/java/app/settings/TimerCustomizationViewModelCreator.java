package app.settings;

import app.prefs.PreferenceStore;
import app.sound.SoundRepository;
import com.fentabex.intervaltimer.menu.settings.timercustomization.TimerCustomizationViewModel;
import di.ScopeReceiver;
import functions.Function2;
import jvm.Lambda;
import jvm.Reflection;
import resources.ResourceResolver;

/**
 * Builds a TimerCustomizationViewModel from preferences, the sound repository and resources, and
 * the parameters are unused.
 */
public final class TimerCustomizationViewModelCreator extends Lambda implements Function2 {
    public static final TimerCustomizationViewModelCreator INSTANCE = new TimerCustomizationViewModelCreator();

    @Override
    public final Object invoke(Object scope, Object parameters) {
        ScopeReceiver receiver = (ScopeReceiver) scope;
        Object value = receiver.get(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
        Object value2 = receiver.get(null, Reflection.getOrCreateKotlinClass(SoundRepository.class), null);
        // The argument order must match the TimerCustomizationViewModel constructor exactly,
        // because all three values are cast from Object.
        return new TimerCustomizationViewModel((PreferenceStore) value, (SoundRepository) value2, (ResourceResolver) receiver.get(null, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null));
    }

    public TimerCustomizationViewModelCreator() {
        super(2);
    }
}
