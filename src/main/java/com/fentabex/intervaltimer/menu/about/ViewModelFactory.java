package com.fentabex.intervaltimer.menu.about;

import ab.a_2;

import androidx.activity.ComponentActivity;

import bb.m_2;
import bb.t_2;

import com.google.android.gms.internal.ads.e4_2;

/**
 * Resolves AboutViewModel for the activity through the store provider; called only once through
 * the lazy holder.
 */
public final class ViewModelFactory
extends m_2
implements a_2 {
    public final ComponentActivity activity;
    public final a_2 provider;

    public ViewModelFactory(ComponentActivity componentActivity, StoreOwnerProvider storeOwnerProvider) {
        super(0);
        this.activity = componentActivity;
        this.provider = storeOwnerProvider;
    }

    @Override
    public final Object b() {
        return e4_2.h(this.activity, null, null, this.provider, t_2.a(AboutViewModel.class), null);
    }
}
