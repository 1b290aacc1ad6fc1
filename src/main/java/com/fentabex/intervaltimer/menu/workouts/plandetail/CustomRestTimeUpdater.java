/*
 * Applies the time chosen in a custom rest-time dialog to the one plan item the dialog was opened
 * for. The hours, minutes and seconds are folded into seconds and written straight into that item.
 * Then an update event for the item is posted, and the average rest time and duration label are
 * recomputed.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import app.exerciseselection.PlanExerciseListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomRestTimeUpdater extends Lambda<Unit> implements Function3<Integer, Integer, Integer, Unit> {
    public final PlanDetailActivity activity;
    public final PlanDetailEvent event;

    @Override
    public final Unit invoke(Integer num, Integer obj, Integer obj2) {
        int intValue = num.intValue();
        int intValue2 = ((Number) obj).intValue();
        int intValue3 = ((Number) obj2).intValue();
        PlanDetailViewModel viewModel = this.activity.getViewModel();
        // The held event must be a CustomRestTimeConfigDialogEvent; any other subtype fails this
        // cast.
        PlanExerciseListItem planExerciseListItem = ((PlanDetailEvent.CustomRestTimeConfigDialogEvent) this.event).planExerciseListItem;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(planExerciseListItem, "planExerciseListItem");
        // For example, 0 h, 1 min and 30 s gives 90 seconds, and 1 h, 0 min and 5 s gives 3605.
        planExerciseListItem.customPlanRestTime = (intValue * 3600) + (intValue2 * 60) + intValue3;
        viewModel.removedExerciseEvent.setValue(new PlanDetailEvent.UpdateExerciseListItemEvent(planExerciseListItem));
        viewModel.updateAverageRestTime();
        viewModel.updateDurationLabel();
        return Unit.INSTANCE;
    }

    public CustomRestTimeUpdater(PlanDetailActivity planDetailActivity, PlanDetailEvent planDetailEvent) {
        super(3);
        this.activity = planDetailActivity;
        this.event = planDetailEvent;
    }
}
