package app.sound;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.prefs.PreferenceStore;
import resources.ResourceResolver;

/**
 * Builds the SoundRepositoryImpl for a single definition, taking its context, resource resolver
 * and preference store from the scope.
 */
public final class SoundRepositoryFactory extends Lambda implements Function2 {
    public static final SoundRepositoryFactory INSTANCE = new SoundRepositoryFactory();

    public SoundRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        uc.b_2 scopeReceiver = (uc.b_2) obj;
        rc.a_2 it = (rc.a_2) obj2;
        // The labels name the Kotlin receiver and lambda parameter; a null argument fails here
        // instead of at construction.
        Intrinsics.checkNotNullParameter(scopeReceiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SoundRepositoryImpl(
                (Context) scopeReceiver.a(null, Reflection.getOrCreateKotlinClass(Context.class), null),
                (ResourceResolver) scopeReceiver.a(null, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null),
                (PreferenceStore) scopeReceiver.a(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null));
    }
}
