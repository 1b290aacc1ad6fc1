/*
 * Koin definition function that builds a ColorSettingsViewModel from the preference store and
 * resource resolver found in the resolving scope. The shared INSTANCE holds no state.
 */
package app.settings;

import app.prefs.PreferenceStore;
import com.fentabex.intervaltimer.menu.settings.color.ColorSettingsViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.resources.ResourceResolver;

public final class ColorSettingsViewModelCreator extends Lambda implements Function2 {
    public static final ColorSettingsViewModelCreator INSTANCE = new ColorSettingsViewModelCreator();

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Each lookup passes no qualifier and no parameters, so Koin uses its default definition
        // for that type and throws if none is registered.
        Scope receiver = (Scope) scope;
        Object value = receiver.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        return new ColorSettingsViewModel((PreferenceStore) value, (ResourceResolver) receiver.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null));
    }

    public ColorSettingsViewModelCreator() {
        super(2);
    }
}
