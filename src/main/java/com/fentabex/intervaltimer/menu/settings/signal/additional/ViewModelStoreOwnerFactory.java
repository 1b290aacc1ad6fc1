/*
 * Builds the Koin ViewModelOwner for an activity from that activity's ViewModelStore, so view
 * models resolved with it live as long as that store.
 */
package com.fentabex.intervaltimer.menu.settings.signal.additional;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerFactory extends Lambda<org.koin.androidx.viewmodel.ViewModelOwner> implements kotlin.jvm.functions.Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
    public final ComponentActivity activity;

    public ViewModelStoreOwnerFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final org.koin.androidx.viewmodel.ViewModelOwner invoke() {
        ComponentActivity componentActivity = this.activity;
        // This check and the next throw NullPointerException if the activity or its store is null.
        Intrinsics.checkNotNullParameter(componentActivity, "storeOwner");
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        // The activity itself is passed alongside its store as the second owner argument.
        return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, componentActivity);
    }
}
