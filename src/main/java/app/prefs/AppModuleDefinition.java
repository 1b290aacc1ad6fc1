/*
 * Koin module body: applied to a Module, it adds one Single definition for PreferenceStore whose
 * instance comes from ContextSingletonDefinition, and returns Unit. AppModules passes the shared
 * instance to AppHelpers.createModule.
 */
package app.prefs;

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

public final class AppModuleDefinition extends Lambda implements Function1 {

    public static final AppModuleDefinition instance = new AppModuleDefinition();

    public AppModuleDefinition() {
        // Arity 1, matching Function1's single receiver argument.
        super(1);
    }

    @Override
    public Object invoke(Object module1) {
        Module module = (Module) module1;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ContextSingletonDefinition definition = ContextSingletonDefinition.instance;
        // Both option flags are passed as false.
        Options options = module.makeOptions(false, false);
        // No qualifier, no secondary types and empty properties, so PreferenceStore is looked up
        // by its class alone.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(
                module.getRootScope(), Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, definition,
                Kind.Single, CollectionsKt.emptyList(), options, new Properties(new HashMap<>())
        ));
        return Unit.INSTANCE;
    }
}
