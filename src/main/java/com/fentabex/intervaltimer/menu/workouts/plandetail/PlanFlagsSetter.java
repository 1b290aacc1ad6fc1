/*
 * Copies two boolean flags reported by a two-argument callback into the activity's change-tracking
 * fields.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlanFlagsSetter extends Lambda implements Function2 {
    public final PlanDetailActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        PlanDetailActivity planDetailActivity = this.activity;
        // The assignments run in reverse argument order: the first argument sets mExercisesChanged
        // and the second sets mRecalculatePlanChanged.
        planDetailActivity.mRecalculatePlanChanged = booleanValue2;
        planDetailActivity.mExercisesChanged = booleanValue;
        return Unit.INSTANCE;
    }

    public PlanFlagsSetter(PlanDetailActivity planDetailActivity) {
        super(2);
        this.activity = planDetailActivity;
    }
}
