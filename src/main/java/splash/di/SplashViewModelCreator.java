/*
 * Creates a SplashViewModel when Koin resolves the definition registered in SplashModule. Koin
 * calls it with the resolving Scope and the request parameters. It pulls a PreferenceStore, a
 * BillingService and a ConsentService from that scope and passes them to the constructor.
 */
package splash.di;

import app.talvitia.ConsentService;

import billing.BillingService;

import com.fentabex.intervaltimer.splash.SplashViewModel;

import app.prefs.PreferenceStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SplashViewModelCreator extends Lambda implements Function2 {
    public static final SplashViewModelCreator INSTANCE = new SplashViewModelCreator();

    public SplashViewModelCreator() {
        // Takes two arguments, the scope and the parameters, which is why super is passed 2.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope viewModel = (Scope) receiver;
        // The parameters are only null-checked, so values passed at the request are not used.
        DefinitionParameters it = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Each dependency is looked up by class with no qualifier and no parameters, so a type
        // without a definition in the scope makes Koin's get throw, and no view model is created.
        return new SplashViewModel(
                (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                (BillingService) viewModel.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null),
                (ConsentService) viewModel.get(Reflection.getOrCreateKotlinClass(ConsentService.class), null, null)
        );
    }
}
