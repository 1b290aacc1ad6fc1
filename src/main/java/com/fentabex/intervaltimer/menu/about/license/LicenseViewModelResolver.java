/*
 * Resolves LicensesOverviewViewModel through Koin for the activity, using the store factory to
 * choose the owner. LicensesOverviewActivity wraps this in a lazy, so the lookup runs on first use
 * and not at construction.
 */
package com.fentabex.intervaltimer.menu.about.license;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

public final class LicenseViewModelResolver extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Function0 storeFactory;

    public LicenseViewModelResolver(ComponentActivity activity, LicenseStoreFactory storeFactory) {
        super(0);
        this.activity = activity;
        this.storeFactory = storeFactory;
    }

    @Override
    public final Object invoke() {
        // Only the owner factory and the view-model class are supplied; the other arguments are
        // left null.
        return ActivityExtKt.getViewModel(activity, null, null, storeFactory, Reflection.getOrCreateKotlinClass(LicensesOverviewViewModel.class), null);
    }
}
