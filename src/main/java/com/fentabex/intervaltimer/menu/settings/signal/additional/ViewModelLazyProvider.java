package com.fentabex.intervaltimer.menu.settings.signal.additional;

import androidx.activity.ComponentActivity;

import bb.m_2;
import bb.t_2;

import com.google.android.gms.internal.ads.e4_2;

/**
 * Resolves SignalAdditionalViewModel against the activity with the given owner factory; called
 * once by the lazy holder on first access.
 */
public final class ViewModelLazyProvider extends m_2 implements ab.a_2 {
    public final ab.a_2 ownerFactory;
    public final ComponentActivity activity;

    public ViewModelLazyProvider(ComponentActivity componentActivity, ViewModelStoreOwnerFactory viewModelStoreOwnerFactory) {
        super(0);
        this.activity = componentActivity;
        this.ownerFactory = viewModelStoreOwnerFactory;
    }

    @Override
    public final Object b() {
        return e4_2.h(this.activity, null, null, this.ownerFactory, t_2.a(SignalAdditionalViewModel.class), null);
    }
}
