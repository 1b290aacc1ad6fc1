/*
 * Builds the Koin module that makes ResourceResolver injectable. The static initializer hands
 * Definitions to createModule as the module's declaration block. Definitions registers a
 * Factory-kind definition whose creation lambda is ResourceProviderFactory.FACTORY. Because it is
 * a factory, each resolution of ResourceResolver creates a new AndroidResourceProvider.
 */
package app.resources;

import androidx.lifecycle.AppHelpers;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

public final class ResourceModule {
    public static final Module module;

    static {
        module = AppHelpers.createModule(Definitions.INSTANCE);
    }

    // Registers ResourceResolver as a factory backed by AndroidResourceProvider
    public static final class Definitions extends Lambda implements Function1 {
        public static final Definitions INSTANCE = new Definitions();

        public Definitions() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Module moduleDefinition = (Module) obj;
            Intrinsics.checkNotNullParameter(moduleDefinition, "$this$module");
            ResourceProviderFactory providerFactory = ResourceProviderFactory.FACTORY;
            Options options = moduleDefinition.makeOptions(false, false);
            // The definition is placed in the module's root scope qualifier.
            Qualifier qualifier = moduleDefinition.getRootScope();
            // The factory is keyed by the ResourceResolver class, not AndroidResourceProvider, and
            // is added to the module's definitions.
            BeanDefinition factory = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, providerFactory,
                    Kind.Factory, CollectionsKt.emptyList(), options, new Properties(new HashMap<>()));
            // Without this call the definition built above is dropped, and ResourceResolver cannot
            // be resolved.
            ModuleKt.addDefinition(moduleDefinition.getDefinitions(), factory);
            return Unit.INSTANCE;
        }
    }
}
