/*
 * Koin creation lambda for ResourceResolver. Given the resolving Scope and the definition
 * parameters, it fetches the Context from that scope and wraps it in a new
 * AndroidResourceProvider. ResourceModule uses the single shared instance FACTORY.
 */
package app.resources;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ResourceProviderFactory extends Lambda implements Function2 {
    public static final ResourceProviderFactory FACTORY;

    static {
        ResourceProviderFactory resourceProviderFactory = new ResourceProviderFactory();
        FACTORY = resourceProviderFactory;
    }

    public ResourceProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // The parameters must not be null but are otherwise unused.
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Context must already be resolvable in the scope; no qualifier or parameters are passed,
        // so the default Context binding is used.
        return new AndroidResourceProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
