package app.about;

import kotlin.jvm.functions.Function1;

import androidx.appcompat.widget.o_2;

import app.attribution.AttributionOverviewViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.fentabex.intervaltimer.menu.about.AboutViewModel;
import com.fentabex.intervaltimer.menu.about.license.LicensesOverviewViewModel;

import app.definition.BeanDefinition;
import app.definition.Options;

import kotlin.Unit;

import app.qualifier.Qualifier;

import utils.AppUtils;

import java.util.HashSet;

import app.di.ModuleDeclaration;

/**
 * Registers the three about-section view models, each sharing the module's qualifier.
 */
public final class ViewModelModuleDefinition extends Lambda implements Function1 {
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    public ViewModelModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration module = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AboutViewModelFactory aboutViewModelFactory = AboutViewModelFactory.INSTANCE;
        // Each definition gets its own options object from makeOptions(false) instead of sharing
        // one.
        Options makeOptions = module.makeOptions(false);
        Qualifier qualifier = module.qualifier;
        // Kind 2 is used for all three definitions; the same value appears in the timer module.
        BeanDefinition viewModel = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AboutViewModel.class), aboutViewModelFactory, 2, makeOptions);
        HashSet hashSet = module.definitions;
        o_2.a(hashSet, viewModel);
        // Each definition is marked as a view model only after it has been added to the module's
        // set.
        AppUtils.markAsViewModel(viewModel);
        LicenseViewModelFactory licenseViewModelFactory = LicenseViewModelFactory.INSTANCE;
        Options makeOptions2 = module.makeOptions(false);
        BeanDefinition viewModel2 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LicensesOverviewViewModel.class), licenseViewModelFactory, 2, makeOptions2);
        o_2.a(hashSet, viewModel2);
        AppUtils.markAsViewModel(viewModel2);
        StatisticsViewModelFactory statisticsViewModelFactory = StatisticsViewModelFactory.INSTANCE;
        Options makeOptions3 = module.makeOptions(false);
        BeanDefinition viewModel3 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AttributionOverviewViewModel.class), statisticsViewModelFactory, 2, makeOptions3);
        o_2.a(hashSet, viewModel3);
        AppUtils.markAsViewModel(viewModel3);
        return Unit.INSTANCE;
    }
}
