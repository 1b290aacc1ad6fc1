/*
 * Gives Koin a ViewModelOwner built from the activity's ViewModelStore when
 * SignalSettingsViewModelProvider resolves the view model. The view model is therefore kept in
 * that store and reused from it.
 */
package com.fentabex.intervaltimer.menu.settings.signal;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

public final class ViewModelParametersProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    public ViewModelParametersProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity activity = this.activity;
        ViewModelStore store = activity.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(store, activity);
    }
}
