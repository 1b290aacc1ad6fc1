package com.fentabex.intervaltimer.menu.settings.signal;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import bb.m_2;

/**
 * Supplies the activity's ViewModelStore together with the activity as the owner parameters for
 * the view model lookup.
 */
public final class ViewModelParametersProvider extends m_2 implements ab.a_2 {
    public final ComponentActivity activity;

    public ViewModelParametersProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object b() {
        ComponentActivity activity = this.activity;
        ViewModelStore store = activity.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(store, activity);
    }
}
