/*
 * Like PlanFlagsSetter, records two boolean flags from a two-argument callback onto the activity.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlanOptionsFlagsSetter extends Lambda implements Function2 {
    public final PlanDetailActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        PlanDetailActivity planDetailActivity = this.activity;
        // The first argument goes to mExercisesChanged and the second to mRecalculatePlanChanged,
        // the reverse of the order the assignments appear in.
        planDetailActivity.mRecalculatePlanChanged = booleanValue2;
        planDetailActivity.mExercisesChanged = booleanValue;
        return Unit.INSTANCE;
    }

    public PlanOptionsFlagsSetter(PlanDetailActivity planDetailActivity) {
        super(2);
        this.activity = planDetailActivity;
    }
}
