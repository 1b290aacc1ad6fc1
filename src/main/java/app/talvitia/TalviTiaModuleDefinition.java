/*
 * Koin module body that registers ConsentService as a single instance in the root scope, created
 * by ConsentServiceFactory.
 */
package app.talvitia;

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

public final class TalviTiaModuleDefinition extends Lambda implements Function1 {
    public static final TalviTiaModuleDefinition INSTANCE = new TalviTiaModuleDefinition();

    public TalviTiaModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        Module module2 = (Module) module;
        Intrinsics.checkNotNullParameter(module2, "$this$module");
        ConsentServiceFactory consentServiceFactory = ConsentServiceFactory.INSTANCE;
        Options options = module2.makeOptions(false, false);
        Qualifier scopeQualifier = module2.getRootScope();
        // The definition is bound to the ConsentService interface with no qualifier and no
        // secondary types, so lookups by ConsentService.class receive the TalviTiaServiceImpl the
        // factory builds; Kind.Single makes Koin keep one instance.
        BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ConsentService.class), null, consentServiceFactory, Kind.Single, CollectionsKt.emptyList(), options, new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module2.getDefinitions(), definition);
        // Returns Unit because the module body is a Kotlin lambda with no result.
        return Unit.INSTANCE;
    }
}
