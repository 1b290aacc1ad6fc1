/*
 * Serves as the lazy initializer for AboutActivity's view model. When invoked, it calls Koin's
 * getViewModel for AboutViewModel, using the owner from StoreOwnerProvider and leaving the other
 * optional arguments null.
 */
package com.fentabex.intervaltimer.menu.about;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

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
        // Koin builds AboutViewModel itself, so its ResourceResolver argument comes from Koin's
        // definitions.
        return ActivityExtKt.getViewModel(this.activity, null, null, this.provider, Reflection.getOrCreateKotlinClass(AboutViewModel.class), null);
    }
}
