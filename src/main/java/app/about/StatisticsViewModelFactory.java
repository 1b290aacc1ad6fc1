/*
 * A Koin definition lambda that builds an AttributionOverviewViewModel from the scope's
 * ResourceResolver. The module registers it under the AttributionOverviewViewModel class.
 */
package app.about;

import kotlin.jvm.functions.Function2;

import app.attribution.AttributionOverviewViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.resources.ResourceResolver;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StatisticsViewModelFactory extends Lambda implements Function2 {
    public static final StatisticsViewModelFactory INSTANCE = new StatisticsViewModelFactory();

    public StatisticsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // It does one ResourceResolver lookup by class, with no qualifier or parameters. A fresh
        // view model is returned each time, and the DefinitionParameters are not read.
        return new AttributionOverviewViewModel((ResourceResolver) viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null));
    }
}
