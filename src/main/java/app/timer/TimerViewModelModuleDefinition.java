/*
 * A Koin module body with one definition: TimerViewModel in the root scope, built by
 * TimerViewModelFactory. It creates the BeanDefinition, adds it to the module's definition set,
 * then marks it as a view model and returns Unit.
 */
package app.timer;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.fentabex.intervaltimer.timer.TimerViewModel;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;

import kotlin.Unit;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.Module;

public final class TimerViewModelModuleDefinition extends Lambda implements Function1 {
    public static final TimerViewModelModuleDefinition INSTANCE = new TimerViewModelModuleDefinition();

    public TimerViewModelModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        TimerViewModelFactory timerViewModelFactory = TimerViewModelFactory.INSTANCE;
        // Options and the factory kind match the other view model definitions.
        Options makeOptions = module.makeOptions(false, false);
        Qualifier qualifier = module.getRootScope();
        // No secondary types are bound. The two false option flags leave the module's own override
        // and created-at-start settings in force.
        BeanDefinition viewModel = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(TimerViewModel.class), null, timerViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), makeOptions, new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), viewModel);
        // The definition is marked as a view model only after it is in the set, in the same order
        // as the about module.
        ModuleExtKt.setIsViewModel(viewModel);
        return Unit.INSTANCE;
    }
}
