package com.fentabex.intervaltimer.menu.about.attribution;

import ab.a_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import bb.l_2;
import bb.m_2;

/**
 * Gives the lazy view model lookup the attribution activity's ViewModelStore, so the list survives
 * rotation while that store lives.
 */
public final class StoreOwnerProvider
extends m_2
implements a_2 {
    public final ComponentActivity activity;

    public StoreOwnerProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object b() {
        ComponentActivity storeOwner = this.activity;
        l_2.e(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        l_2.d(viewModelStore, "storeOwner.viewModelStore");
        return new fc.a_2(viewModelStore, storeOwner);
    }
}
