/*
 * Koin factory for the PreferenceStore singleton: it takes the Scope as receiver plus the
 * definition parameters, fetches the Context from that Scope, and returns a new
 * SharedPreferencesSettings built on it.
 */
package app.prefs;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContextSingletonDefinition extends Lambda implements Function2 {

    public static final ContextSingletonDefinition instance = new ContextSingletonDefinition();

    public ContextSingletonDefinition() {
        // Arity 2: the Scope receiver and the DefinitionParameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver1, Object extras) {
        Scope receiver = (Scope) receiver1;
        DefinitionParameters options = (DefinitionParameters) extras;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(options, "it");
        // Context is resolved with no qualifier and no parameters, so a plain Context must be
        // available in the scope.
        return new SharedPreferencesSettings((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
