/*
 * Builds a Koin ViewModelOwner from the activity's ViewModelStore and the activity itself each
 * time it is invoked. ViewModelLoader passes it to Koin as the owner producer, so the view model
 * is kept in the activity's store.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity storeOwner = activity;
        ViewModelStore store = storeOwner.getViewModelStore();
        return new ViewModelOwner(store, storeOwner);
    }
}
