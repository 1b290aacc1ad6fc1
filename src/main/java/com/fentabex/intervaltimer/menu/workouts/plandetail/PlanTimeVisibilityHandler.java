/*
 * Handles the result of the preparation-time dialog: hours, minutes, seconds and a flag saying
 * whether the first exercise's preparation time is used. The flag also switches the view model's
 * firstPrepareVisibility value between 0 and 8.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class PlanTimeVisibilityHandler extends Lambda implements Function4 {
    public final PlanDetailActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        PlanDetailViewModel viewModel = this.activity.getViewModel();
        MutableLiveData<Integer> visibility = viewModel.firstPrepareVisibility;
        // When the flag is set the three time values are ignored, and the prepare time and then
        // the duration label are recomputed in that order.
        if (booleanValue) {
            viewModel.useFirstExercisePrepareTime = true;
            visibility.setValue(0);
            viewModel.updatePlanPrepareTime();
            viewModel.updateDurationLabel();
        } else {
            viewModel.useFirstExercisePrepareTime = false;
            visibility.setValue(8);
            // When the flag is clear, the entered time is stored as the plan's preparation time.
            viewModel.setPlanTime(PlanTimeType.PREPARATION, intValue, intValue2, intValue3);
        }
        return Unit.INSTANCE;
    }

    public PlanTimeVisibilityHandler(PlanDetailActivity planDetailActivity) {
        super(4);
        this.activity = planDetailActivity;
    }
}
