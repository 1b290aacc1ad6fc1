/*
 * Acts as the lazy initializer for AttributionOverviewActivity's view model. On invoke it asks
 * Koin's getViewModel for AttributionOverviewViewModel, owned through this package's
 * StoreOwnerProvider, and passes null for the remaining optional arguments.
 */
package com.fentabex.intervaltimer.menu.about.attribution;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

import app.attribution.AttributionOverviewViewModel;

public final class ViewModelFactory
extends Lambda
implements Function0 {
    public final ComponentActivity activity;
    public final Function0 provider;

    public ViewModelFactory(ComponentActivity componentActivity, StoreOwnerProvider storeOwnerProvider) {
        super(0);
        this.activity = componentActivity;
        this.provider = storeOwnerProvider;
    }

    @Override
    public final Object invoke() {
        // Koin creates the view model, so any constructor arguments it needs come from Koin's
        // definitions.
        return ActivityExtKt.getViewModel(this.activity, null, null, this.provider, Reflection.getOrCreateKotlinClass(AttributionOverviewViewModel.class), null);
    }
}
