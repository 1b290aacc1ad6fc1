/*
 * Koin single lambda that builds SoundRepositoryImpl from the Context, ResourceResolver and
 * PreferenceStore resolved in the scope, in constructor order. The definition parameters are
 * checked for null but otherwise unused. SoundModuleInit registers it as Kind.Single, so the scope
 * keeps one repository, and SoundViewModelFactory receives that same instance when it resolves
 * SoundRepository.
 */
package app.sound;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;

public final class SoundRepositoryFactory extends Lambda implements Function2 {
    public static final SoundRepositoryFactory INSTANCE = new SoundRepositoryFactory();

    public SoundRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeReceiver = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scopeReceiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SoundRepositoryImpl(
                (Context) scopeReceiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (ResourceResolver) scopeReceiver.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null),
                (PreferenceStore) scopeReceiver.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
    }
}
