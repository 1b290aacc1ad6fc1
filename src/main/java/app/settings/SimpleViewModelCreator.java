package app.settings;

import app.prefs.PreferenceStore;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the voice-assistant settings.SettingsViewModel, which depends only on the preference store, and it ignores
 * the parameters.
 */
public final class SimpleViewModelCreator extends Lambda implements Function2 {
    public static final SimpleViewModelCreator INSTANCE = new SimpleViewModelCreator();

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        return new settings.SettingsViewModel((PreferenceStore) receiver.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
    }

    public SimpleViewModelCreator() {
        super(2);
    }
}
