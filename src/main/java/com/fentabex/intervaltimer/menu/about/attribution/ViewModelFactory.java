package com.fentabex.intervaltimer.menu.about.attribution;

import ab.a_2;

import androidx.activity.ComponentActivity;

import bb.m_2;
import bb.t_2;

import com.google.android.gms.internal.ads.e4_2;

import app.attribution.AttributionOverviewViewModel;

/**
 * Resolves AttributionOverviewViewModel for this activity through the store provider; runs only on
 * the first lazy access.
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
        return e4_2.h(this.activity, null, null, this.provider, t_2.a(AttributionOverviewViewModel.class), null);
    }
}
