/*
 * A Koin definition lambda that returns a new LicensesOverviewViewModel on each call and takes
 * nothing from the scope.
 */
package app.about;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.fentabex.intervaltimer.menu.about.license.LicensesOverviewViewModel;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LicenseViewModelFactory extends Lambda implements Function2 {
    public static final LicenseViewModelFactory INSTANCE = new LicenseViewModelFactory();

    public LicenseViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        // Both arguments are only null-checked, which throws on null. Neither the scope nor the
        // parameters feed into the view model.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LicensesOverviewViewModel();
    }
}
