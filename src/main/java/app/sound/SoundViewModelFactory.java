/*
 * Koin single lambda that builds a SoundViewModel from the PreferenceStore and SoundRepository
 * resolved in the scope. SoundModuleInit registers it under SoundLoader, so the repository
 * definition must be loaded for this lookup to find it.
 */
package app.sound;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.prefs.PreferenceStore;

public final class SoundViewModelFactory extends Lambda implements Function2 {
    public static final SoundViewModelFactory INSTANCE = new SoundViewModelFactory();

    public SoundViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeReceiver = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scopeReceiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SoundViewModel(
                (PreferenceStore) scopeReceiver.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                (SoundRepository) scopeReceiver.get(Reflection.getOrCreateKotlinClass(SoundRepository.class), null, null));
    }
}
