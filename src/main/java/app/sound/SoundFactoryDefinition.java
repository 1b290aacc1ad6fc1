/*
 * Koin factory lambda that builds a SoundListenerImpl from the Context resolved in the calling
 * scope. The definition parameters are checked for null but otherwise unused. SoundModuleInit
 * registers it as Kind.Factory under SoundListener, so each lookup runs this lambda and gets a new
 * listener.
 */
package app.sound;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SoundFactoryDefinition extends Lambda implements Function2 {
    public static final SoundFactoryDefinition INSTANCE = new SoundFactoryDefinition();

    public SoundFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeReceiver = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scopeReceiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SoundListenerImpl(
                (Context) scopeReceiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
