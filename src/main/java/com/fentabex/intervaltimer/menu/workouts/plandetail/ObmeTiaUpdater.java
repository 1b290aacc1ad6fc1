/*
 * Passes settings returned from the ObmeTia screen to the view model through setSinglePrepare,
 * then refreshes the duration label so the shown total reflects the new settings.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import app.obmetia.ObmeTiaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObmeTiaUpdater extends Lambda implements Function1 {
    public final PlanDetailActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ObmeTiaItem obmeTiaItem = (ObmeTiaItem) obj;
        // A null settings object fails here, before the view model is touched.
        Intrinsics.checkNotNullParameter(obmeTiaItem, "settings");
        PlanDetailViewModel viewModel = this.activity.getViewModel();
        viewModel.getClass();
        viewModel.setSinglePrepare(obmeTiaItem);
        viewModel.updateDurationLabel();
        return Unit.INSTANCE;
    }

    public ObmeTiaUpdater(PlanDetailActivity planDetailActivity) {
        super(1);
        this.activity = planDetailActivity;
    }
}
