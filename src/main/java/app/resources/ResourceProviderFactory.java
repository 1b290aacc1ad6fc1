package app.resources;

import ab.Function2;

import android.content.Context;

import bb.Intrinsics;
import bb.Lambda;
import bb.Reflection;

/**
 * A single shared instance, with arity 2 to match invoke's two arguments.
 */
public final class ResourceProviderFactory extends Lambda implements Function2 {
    public static final ResourceProviderFactory FACTORY;

    static {
        ResourceProviderFactory resourceProviderFactory = new ResourceProviderFactory();
        FACTORY = resourceProviderFactory;
    }

    public ResourceProviderFactory() {
        super(2);
    }

    /**
     * parameters is checked but never used. Every call builds a new AndroidResourceProvider around
     * the Context taken from scope.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        uc.b_2 scope = (uc.b_2) obj;
        rc.a_2 parameters = (rc.a_2) obj2;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(parameters, "it");
        return new AndroidResourceProvider((Context) scope.a(null, Reflection.a(Context.class), null));
    }
}
