/*
 * Lazy initializer that asks Koin for a SignalSettingsViewModel tied to the activity, with
 * parametersProvider supplying the owner. kotlin.LazyKt.lazy runs it once, on the first read of
 * the activity's viewModel field.
 */
package com.fentabex.intervaltimer.menu.settings.signal;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

public final class SignalSettingsViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;
    public final kotlin.jvm.functions.Function0 parametersProvider;

    public SignalSettingsViewModelProvider(ComponentActivity activity, ViewModelParametersProvider parametersProvider) {
        super(0);
        this.activity = activity;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public final Object invoke() {
        return ActivityExtKt.getViewModel(activity, null, null, parametersProvider, Reflection.getOrCreateKotlinClass(SignalSettingsViewModel.class), null);
    }
}
