package com.fentabex.intervaltimer.menu.workouts.plandetail;

import androidx.lifecycle.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Receives hours, minutes, seconds and a flag saying whether the first exercise's prepare time is
 * used.
 */
public final class PlanTimeVisibilityHandler extends Lambda implements Function4 {
    public final PlanDetailActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        int i = PlanDetailActivity.COMPANION_MARKER;
        PlanDetailViewModel viewModel = this.activity.getViewModel();
        v_2 visibility = viewModel.firstPrepareVisibility;
        // When the flag is set, the prepare time comes from the exercise, so the entered time is
        // ignored.
        if (booleanValue) {
            viewModel.useFirstExercisePrepareTime = true;
            // 0 and 8 are the Android View.VISIBLE and View.GONE constants.
            visibility.k(0);
            viewModel.updatePlanPrepareTime();
            viewModel.updateDurationLabel();
        } else {
            viewModel.useFirstExercisePrepareTime = false;
            visibility.k(8);
            // When the flag is clear, the entered time is stored as plan time type 1.
            viewModel.setPlanTime(1, intValue, intValue2, intValue3);
        }
        return Unit.INSTANCE;
    }

    public PlanTimeVisibilityHandler(PlanDetailActivity planDetailActivity) {
        super(4);
        this.activity = planDetailActivity;
    }
}
