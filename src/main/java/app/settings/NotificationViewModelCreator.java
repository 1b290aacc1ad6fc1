/*
 * Koin definition function that builds a NotificationViewModel. It resolves four dependencies from
 * the calling scope: the preference store, sound repository, sound listener and resource resolver.
 * They go to the constructor in that order, and the parameters argument is ignored.
 */
package app.settings;

import app.prefs.PreferenceStore;
import app.sound.SoundListener;
import app.sound.SoundRepository;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.resources.ResourceResolver;
import soundselection.NotificationViewModel;

public final class NotificationViewModelCreator extends Lambda implements Function2 {
    public static final NotificationViewModelCreator INSTANCE = new NotificationViewModelCreator();

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        // Every lookup uses no qualifier and no parameters, so Koin returns what the default
        // definition for each type yields and throws if a type has no definition.
        PreferenceStore preferenceStore = (PreferenceStore) receiver.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        SoundRepository soundRepository = (SoundRepository) receiver.get(Reflection.getOrCreateKotlinClass(SoundRepository.class), null, null);
        SoundListener soundListener = (SoundListener) receiver.get(Reflection.getOrCreateKotlinClass(SoundListener.class), null, null);
        ResourceResolver resourceResolver = (ResourceResolver) receiver.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);

        // The argument order must match the NotificationViewModel constructor, since the values
        // are only cast and not checked by name.
        NotificationViewModel notificationViewModel = new NotificationViewModel(preferenceStore, soundRepository, soundListener, resourceResolver);
        return notificationViewModel;
    }

    public NotificationViewModelCreator() {
        super(2);
    }
}
