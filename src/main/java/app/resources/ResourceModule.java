package app.resources;

import ab.Function1;

import androidx.appcompat.widget.o_2;
import androidx.lifecycle.p0_2;

import bb.Intrinsics;
import bb.Lambda;
import bb.Reflection;

import pa.Unit;

/**
 * module is built once in the static initializer from Definitions.
 */
public final class ResourceModule {
    public static final qc.a_2 module;

    static {
        module = p0_2.u(Definitions.INSTANCE);
    }

    // Registers ResourceResolver as a factory backed by AndroidResourceProvider
    public static final class Definitions extends Lambda implements Function1 {
        public static final Definitions INSTANCE = new Definitions();

        public Definitions() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            qc.a_2 moduleDefinition = (qc.a_2) obj;
            Intrinsics.e(moduleDefinition, "$this$module");
            ResourceProviderFactory providerFactory = ResourceProviderFactory.FACTORY;
            mc.b_2 options = moduleDefinition.a(false);
            sc.b_2 qualifier = moduleDefinition.a;
            // The factory is keyed by the ResourceResolver class, not AndroidResourceProvider, and
            // is added to moduleDefinition.c.
            mc.a_2 factory = new mc.a_2<>(qualifier, Reflection.a(ResourceResolver.class), providerFactory, 2, options);
            o_2.a(moduleDefinition.c, factory);
            return Unit.a;
        }
    }
}
