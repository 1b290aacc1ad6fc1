package com.fentabex.intervaltimer.menu.settings.signal;

import androidx.activity.ComponentActivity;

import bb.m_2;
import bb.t_2;

import com.google.android.gms.internal.ads.e4_2;

/**
 * Resolves SignalSettingsViewModel lazily through the injection lookup, scoped to the given
 * activity's store.
 */
public final class SignalSettingsViewModelProvider extends m_2 implements ab.a_2 {
    public final ComponentActivity activity;
    public final ab.a_2 parametersProvider;

    public SignalSettingsViewModelProvider(ComponentActivity activity, ViewModelParametersProvider parametersProvider) {
        super(0);
        this.activity = activity;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public final Object b() {
        return e4_2.h(activity, null, null, parametersProvider, t_2.a(SignalSettingsViewModel.class), null);
    }
}
