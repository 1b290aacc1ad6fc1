/*
 * Koin definition function that builds an AdditionalSignalSettingsViewModel. When Koin calls
 * invoke with the resolving scope, it looks up the preference store, sound repository and resource
 * resolver in that scope and passes them to the constructor in that order.
 */
package app.settings;

import app.prefs.PreferenceStore;
import app.sound.SoundRepository;
import com.fentabex.intervaltimer.menu.settings.signal.additional.AdditionalSignalSettingsViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.resources.ResourceResolver;

public final class AdditionalSignalViewModelCreator extends Lambda implements Function2 {
    public static final AdditionalSignalViewModelCreator INSTANCE = new AdditionalSignalViewModelCreator();

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // The parameters argument is never read, so values supplied when the view model is
        // requested have no effect.
        Scope receiver = (Scope) scope;
        Object value = receiver.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        Object value2 = receiver.get(Reflection.getOrCreateKotlinClass(SoundRepository.class), null, null);
        return new AdditionalSignalSettingsViewModel((PreferenceStore) value, (SoundRepository) value2, (ResourceResolver) receiver.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null));
    }

    public AdditionalSignalViewModelCreator() {
        // Arity 2 tells the Lambda base that invoke takes the scope and the parameters.
        super(2);
    }
}
