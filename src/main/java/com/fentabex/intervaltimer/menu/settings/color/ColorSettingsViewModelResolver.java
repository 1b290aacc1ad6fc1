/*
 * Resolves ColorSettingsViewModel through Koin for the activity, with the store factory choosing
 * the owner. ColorSettingsActivity wraps this in a lazy, so the lookup runs on the first
 * getViewModel call rather than in the constructor.
 */
package com.fentabex.intervaltimer.menu.settings.color;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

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
        // Only the owner factory and the view-model class are supplied; the other arguments are
        // null.
        return ActivityExtKt.getViewModel(activity, null, null, storeFactory, Reflection.getOrCreateKotlinClass(ColorSettingsViewModel.class), null);
    }
}
