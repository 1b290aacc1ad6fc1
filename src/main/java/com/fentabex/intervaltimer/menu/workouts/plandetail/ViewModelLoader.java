/*
 * Supplies the lazy value behind PlanDetailActivity.getViewModel. When invoked, it asks Koin's
 * activity extension for a PlanDetailViewModel and passes along the producer of the owner that
 * wraps the activity's view model store. Koin then returns the instance held in that store or
 * creates one.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import androidx.activity.ComponentActivity;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLoader extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Function0 factoryProducer;

    public ViewModelLoader(ComponentActivity activity, ViewModelStoreProvider factoryProducer) {
        super(0);
        this.activity = activity;
        this.factoryProducer = factoryProducer;
    }

    @Override
    public final Object invoke() {
        return ActivityExtKt.getViewModel(activity, null, null, factoryProducer, Reflection.getOrCreateKotlinClass(PlanDetailViewModel.class), null);
    }
}
