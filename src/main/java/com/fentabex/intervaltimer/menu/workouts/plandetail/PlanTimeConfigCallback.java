/*
 * Forwards the hours, minutes and seconds picked in the plan-time dialog to the view model's
 * setPlanTime. It passes them together with the time type stored in the PlanTimeConfigDialogEvent
 * that opened the dialog.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PlanTimeConfigCallback extends Lambda<Unit> implements Function3<Integer, Integer, Integer, Unit> {
    public final PlanDetailActivity activity;
    public final PlanDetailEvent event;

    @Override
    public final Unit invoke(Integer num, Integer obj, Integer obj2) {
        int intValue = num.intValue();
        int intValue2 = ((Number) obj).intValue();
        int intValue3 = ((Number) obj2).intValue();
        // The held event must be a PlanTimeConfigDialogEvent, or this cast fails.
        this.activity.getViewModel().setPlanTime(((PlanDetailEvent.PlanTimeConfigDialogEvent) this.event).planTimeType, intValue, intValue2, intValue3);
        return Unit.INSTANCE;
    }

    public PlanTimeConfigCallback(PlanDetailActivity planDetailActivity, PlanDetailEvent planDetailEvent) {
        super(3);
        this.activity = planDetailActivity;
        this.event = planDetailEvent;
    }
}
