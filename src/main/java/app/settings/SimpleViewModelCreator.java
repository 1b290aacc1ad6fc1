package app.settings;

import app.prefs.PreferenceStore;
import di.ScopeReceiver;
import functions.Function2;
import general.GeneralSettingsViewModel;
import jvm.Lambda;
import jvm.Reflection;

/**
 * Builds a GeneralSettingsViewModel, which depends only on the preference store, and it ignores
 * the parameters.
 */
public final class SimpleViewModelCreator extends Lambda implements Function2 {
    public static final SimpleViewModelCreator INSTANCE = new SimpleViewModelCreator();

    @Override
    public final Object invoke(Object scope, Object parameters) {
        ScopeReceiver receiver = (ScopeReceiver) scope;
        return new GeneralSettingsViewModel((PreferenceStore) receiver.get(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null));
    }

    public SimpleViewModelCreator() {
        super(2);
    }
}
