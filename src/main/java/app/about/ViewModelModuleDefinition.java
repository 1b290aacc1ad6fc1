/*
 * A Koin module body that registers three view model definitions: About, licenses overview and
 * attribution overview, each backed by one of this package's factory lambdas. For each one it
 * builds options and creates a BeanDefinition in the module's root scope, keyed by the view model
 * class. It then adds the definition to the module's definition set and marks it as a view model.
 * All three share the root scope qualifier and the same definition set. The lambda returns Unit,
 * as a Kotlin DSL body must.
 */
package app.about;

import kotlin.jvm.functions.Function1;

import app.attribution.AttributionOverviewViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.fentabex.intervaltimer.menu.about.AboutViewModel;
import com.fentabex.intervaltimer.menu.about.license.LicensesOverviewViewModel;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.koin.core.qualifier.Qualifier;

import java.util.HashMap;
import java.util.HashSet;

import org.koin.core.module.Module;

public final class ViewModelModuleDefinition extends Lambda implements Function1 {
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    public ViewModelModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AboutViewModelFactory aboutViewModelFactory = AboutViewModelFactory.INSTANCE;
        // Passing false for both flags leaves the module's own override and created-at-start
        // settings in force.
        Options makeOptions = module.makeOptions(false, false);
        // The root scope qualifier places every definition here in the root scope rather than in a
        // named scope.
        Qualifier qualifier = module.getRootScope();
        // Kind.Factory is used for all three definitions; the same value appears in the timer module.
        BeanDefinition viewModel = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AboutViewModel.class), null, aboutViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), makeOptions, new Properties(new HashMap<>()));
        // All three definitions go into this one set, each keyed by a different view model class,
        // so they do not collide with each other.
        HashSet hashSet = module.getDefinitions();
        ModuleKt.addDefinition(hashSet, viewModel);
        // The definition is marked only after it is in the set. The flag lets Koin's view model
        // support serve it.
        ModuleExtKt.setIsViewModel(viewModel);
        LicenseViewModelFactory licenseViewModelFactory = LicenseViewModelFactory.INSTANCE;
        Options makeOptions2 = module.makeOptions(false, false);
        BeanDefinition viewModel2 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LicensesOverviewViewModel.class), null, licenseViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), makeOptions2, new Properties(new HashMap<>()));
        ModuleKt.addDefinition(hashSet, viewModel2);
        ModuleExtKt.setIsViewModel(viewModel2);
        StatisticsViewModelFactory statisticsViewModelFactory = StatisticsViewModelFactory.INSTANCE;
        Options makeOptions3 = module.makeOptions(false, false);
        BeanDefinition viewModel3 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AttributionOverviewViewModel.class), null, statisticsViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), makeOptions3, new Properties(new HashMap<>()));
        ModuleKt.addDefinition(hashSet, viewModel3);
        ModuleExtKt.setIsViewModel(viewModel3);
        return Unit.INSTANCE;
    }
}
