package splash.di;

import app.talvitia.ConsentService;

import billing.BillingService;

import com.fentabex.intervaltimer.splash.SplashViewModel;

import functions.Function2;

import app.prefs.PreferenceStore;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;

import scopes.ScopeReceiver;

public final class SplashViewModelCreator extends Lambda implements Function2 {
    public static final SplashViewModelCreator INSTANCE = new SplashViewModelCreator();

    public SplashViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        ScopeReceiver viewModel = (ScopeReceiver) receiver;
        rc.a_2 it = (rc.a_2) args;
        Intrinsics.e(viewModel, "$this$viewModel");
        Intrinsics.e(it, "it");

        return new SplashViewModel(
                (PreferenceStore) viewModel.get(null, Reflection.a(PreferenceStore.class), null),
                (BillingService) viewModel.get(null, Reflection.a(BillingService.class), null),
                (ConsentService) viewModel.get(null, Reflection.a(ConsentService.class), null)
        );
    }
}
