/*
 * Koin definition function that builds a TimerCustomizationSettingsViewModel. It resolves the
 * preference store, sound repository and resource resolver from the calling scope and passes them
 * to the constructor in that order.
 */
package app.settings;

import app.prefs.PreferenceStore;
import app.sound.SoundRepository;
import com.fentabex.intervaltimer.menu.settings.timercustomization.TimerCustomizationSettingsViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.resources.ResourceResolver;

public final class TimerCustomizationViewModelCreator extends Lambda implements Function2 {
    public static final TimerCustomizationViewModelCreator INSTANCE = new TimerCustomizationViewModelCreator();

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // The parameters argument is never read, and a type missing from the container makes Koin
        // throw before the view model is constructed.
        Scope receiver = (Scope) scope;
        Object value = receiver.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        Object value2 = receiver.get(Reflection.getOrCreateKotlinClass(SoundRepository.class), null, null);
        return new TimerCustomizationSettingsViewModel((PreferenceStore) value, (SoundRepository) value2, (ResourceResolver) receiver.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null));
    }

    public TimerCustomizationViewModelCreator() {
        super(2);
    }
}
