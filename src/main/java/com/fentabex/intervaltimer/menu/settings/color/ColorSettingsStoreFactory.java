/*
 * Gives Koin a ViewModelOwner backed by the activity's own ViewModelStore, so
 * ColorSettingsViewModel is scoped to that activity and survives its configuration changes. Each
 * invoke builds a new wrapper around the same store.
 */
package com.fentabex.intervaltimer.menu.settings.color;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ColorSettingsStoreFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ColorSettingsStoreFactory(ComponentActivity activity) {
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
