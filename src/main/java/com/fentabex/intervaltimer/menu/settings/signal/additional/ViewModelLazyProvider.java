/*
 * Supplies the AdditionalSignalSettingsViewModel for the lazy holder built in
 * AdditionalSignalSettingsActivity, resolving it through Koin.
 */
package com.fentabex.intervaltimer.menu.settings.signal.additional;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

/**
 * Resolves AdditionalSignalSettingsViewModel against the activity with the given owner factory; called
 * once by the lazy holder on first access.
 */
public final class ViewModelLazyProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerFactory;
    public final ComponentActivity activity;

    public ViewModelLazyProvider(ComponentActivity componentActivity, ViewModelStoreOwnerFactory viewModelStoreOwnerFactory) {
        super(0);
        this.activity = componentActivity;
        this.ownerFactory = viewModelStoreOwnerFactory;
    }

    @Override
    public final Object invoke() {
        // Koin receives the owner factory and the view model class, with null for the other
        // arguments. Because the owner wraps the activity's ViewModelStore, an instance already
        // held there is reused rather than built again.
        return ActivityExtKt.getViewModel(this.activity, null, null, this.ownerFactory, Reflection.getOrCreateKotlinClass(AdditionalSignalSettingsViewModel.class), null);
    }
}
