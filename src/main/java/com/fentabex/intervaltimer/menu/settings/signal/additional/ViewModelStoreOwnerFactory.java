package com.fentabex.intervaltimer.menu.settings.signal.additional;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.n0_2;

import bb.l_2;
import bb.m_2;

/**
 * Supplies the store owner for the lazy view model, built from this activity's own view-model
 * store.
 */
public final class ViewModelStoreOwnerFactory extends m_2 implements ab.a_2<org.koin.androidx.viewmodel.ViewModelOwner> {
    public final ComponentActivity activity;

    public ViewModelStoreOwnerFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final org.koin.androidx.viewmodel.ViewModelOwner b() {
        ComponentActivity componentActivity = this.activity;
        l_2.e(componentActivity, "storeOwner");
        // Read on each call rather than in the constructor, because the activity's store may not
        // exist yet when the field initialisers run.
        n0_2 viewModelStore = componentActivity.e();
        l_2.d(viewModelStore, "storeOwner.viewModelStore");
        return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, componentActivity);
    }
}
