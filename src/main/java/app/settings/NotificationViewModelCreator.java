package app.settings;

import app.prefs.PreferenceStore;
import app.sound.SoundListener;
import app.sound.SoundRepository;
import di.ScopeReceiver;
import functions.Function2;
import jvm.Lambda;
import jvm.Reflection;
import resources.ResourceResolver;
import soundselection.NotificationViewModel;

/**
 * Builds a NotificationViewModel. It is the only creator here that also needs a SoundListener,
 * which must therefore be defined in the scope.
 */
public final class NotificationViewModelCreator extends Lambda implements Function2 {
    public static final NotificationViewModelCreator INSTANCE = new NotificationViewModelCreator();

    @Override
    public final Object invoke(Object scope, Object parameters) {
        ScopeReceiver receiver = (ScopeReceiver) scope;
        // The dependencies are resolved in constructor order so that each local variable lines up
        // with the constructor argument it feeds.
        PreferenceStore preferenceStore = (PreferenceStore) receiver.get(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
        SoundRepository soundRepository = (SoundRepository) receiver.get(null, Reflection.getOrCreateKotlinClass(SoundRepository.class), null);
        SoundListener soundListener = (SoundListener) receiver.get(null, Reflection.getOrCreateKotlinClass(SoundListener.class), null);
        ResourceResolver resourceResolver = (ResourceResolver) receiver.get(null, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null);

        NotificationViewModel notificationViewModel = new NotificationViewModel(preferenceStore, soundRepository, soundListener, resourceResolver);
        return notificationViewModel;
    }

    public NotificationViewModelCreator() {
        super(2);
    }
}
