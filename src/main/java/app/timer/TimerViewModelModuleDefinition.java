package app.timer;

import kotlin.jvm.functions.Function1;

import androidx.appcompat.widget.o_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.fentabex.intervaltimer.timer.TimerViewModel;

import app.definition.BeanDefinition;
import app.definition.Options;

import kotlin.Unit;

import app.qualifier.Qualifier;

import utils.AppUtils;

import app.di.ModuleDeclaration;

/**
 * Registers the timer view model under the module's qualifier.
 */
public final class TimerViewModelModuleDefinition extends Lambda implements Function1 {
    public static final TimerViewModelModuleDefinition INSTANCE = new TimerViewModelModuleDefinition();

    public TimerViewModelModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration module = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        TimerViewModelFactory timerViewModelFactory = TimerViewModelFactory.INSTANCE;
        // Options and kind 2 match the about-module definitions.
        Options makeOptions = module.makeOptions(false);
        Qualifier qualifier = module.qualifier;
        BeanDefinition viewModel = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TimerViewModel.class), timerViewModelFactory, 2, makeOptions);
        o_2.a(module.definitions, viewModel);
        // The definition is marked as a view model after it has been added to the module's set.
        AppUtils.markAsViewModel(viewModel);
        return Unit.INSTANCE;
    }
}
