/*
 * Gives Koin a ViewModelOwner built on the activity's own ViewModelStore, so the resolved view
 * model is scoped to that activity and survives its configuration changes. Each invoke builds a
 * new owner wrapper around the same store.
 */
package com.fentabex.intervaltimer.menu.about.license;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class LicenseStoreFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LicenseStoreFactory(ComponentActivity activity) {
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
