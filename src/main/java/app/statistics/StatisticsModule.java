/*
 * Defines the Koin module that registers StatisticsViewModel, built by ViewModelFactory, as a view
 * model definition in the root scope.
 */
package app.statistics;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

public final class StatisticsModule {
    public static final Module statisticsModule = androidx.lifecycle.AppHelpers.createModule(new Function1() {
        @Override
        public final Object invoke(Object p0) {
            Module module = (Module) p0;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
            // Both option flags are false: the definition neither overrides an existing one nor is
            // created at startup.
            Options options = module.makeOptions(false, false);
            Qualifier qualifier = module.getRootScope();
            // Kind.Factory builds a new instance for each request. With no name qualifier and no
            // secondary types, the view model is looked up by its class alone.
            BeanDefinition definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(StatisticsViewModel.class), null, viewModelFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(new HashMap<>()));
            ModuleKt.addDefinition(module.getDefinitions(), definition);
            // Marks the definition as a view model so that Koin's Android view model lookup, as
            // used in StatisticsFragment, can resolve it.
            ModuleExtKt.setIsViewModel(definition);
            return Unit.INSTANCE;
        }
    });
}
