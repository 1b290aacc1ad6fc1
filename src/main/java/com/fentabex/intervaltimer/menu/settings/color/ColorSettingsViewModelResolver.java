package com.fentabex.intervaltimer.menu.settings.color;

import ab.Function0;

import androidx.activity.ComponentActivity;

import bb.Lambda;
import bb.Reflection;

import com.google.android.gms.internal.ads.e4_2;

/**
 * Lazy provider that looks up ColorSettingsViewModel by class in the store given by the factory.
 */
public final class ColorSettingsViewModelResolver extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Function0 storeFactory;

    public ColorSettingsViewModelResolver(ComponentActivity activity, ColorSettingsStoreFactory storeFactory) {
        super(0);
        this.activity = activity;
        this.storeFactory = storeFactory;
    }

    @Override
    public final Object invoke() {
        // The null arguments keep the default options of this lookup.
        return e4_2.h(activity, null, null, storeFactory, Reflection.getOrCreateKotlinClass(ColorSettingsViewModel.class), null);
    }
}
