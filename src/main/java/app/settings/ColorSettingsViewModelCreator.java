package app.settings;

import app.prefs.PreferenceStore;
import com.fentabex.intervaltimer.menu.settings.color.ColorSettingsViewModel;
import di.ScopeReceiver;
import functions.Function2;
import jvm.Lambda;
import jvm.Reflection;
import resources.ResourceResolver;

/**
 * Builds a ColorSettingsViewModel from preferences and a resource resolver, and no sound
 * dependency is involved.
 */
public final class ColorSettingsViewModelCreator extends Lambda implements Function2 {
    public static final ColorSettingsViewModelCreator INSTANCE = new ColorSettingsViewModelCreator();

    @Override
    public final Object invoke(Object scope, Object parameters) {
        ScopeReceiver receiver = (ScopeReceiver) scope;
        Object value = receiver.get(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
        // The resolver is fetched inline after the preference store. Either lookup throws if its
        // definition is missing.
        return new ColorSettingsViewModel((PreferenceStore) value, (ResourceResolver) receiver.get(null, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null));
    }

    public ColorSettingsViewModelCreator() {
        super(2);
    }
}
