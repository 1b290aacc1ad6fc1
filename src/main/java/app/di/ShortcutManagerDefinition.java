/*
 * Koin definition lambda for the single ShortcutService. When Koin calls invoke, it looks up the
 * Android Context in the calling scope and wraps it in a new ShortcutManagerImpl. The parameters
 * argument is null-checked but not otherwise read.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ShortcutManagerDefinition extends Lambda implements Function2 {
    public static final ShortcutManagerDefinition INSTANCE = new ShortcutManagerDefinition();

    public ShortcutManagerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // The lookup passes no qualifier and no parameters, so it fails if no unnamed Context
        // definition is reachable from this scope.
        Object result = $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        return new ShortcutManagerImpl((Context) result);
    }
}
