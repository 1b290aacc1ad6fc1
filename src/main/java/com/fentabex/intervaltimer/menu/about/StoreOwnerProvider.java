/*
 * Supplies Koin with the ViewModelOwner for an activity. When invoked with no arguments, it pairs
 * the activity's ViewModelStore with the activity itself. View models resolved through it are
 * therefore kept in that activity's store.
 */
package com.fentabex.intervaltimer.menu.about;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class StoreOwnerProvider
extends Lambda
implements Function0 {
    public final ComponentActivity activity;

    public StoreOwnerProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity storeOwner = this.activity;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        // The store is read on each invoke and not cached in the constructor.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, storeOwner);
    }
}
