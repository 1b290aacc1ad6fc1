/*
 * Receives the answer to the exit confirmation. True asks the view model to save if valid, and
 * false posts NavigateBackEvent so the screen leaves without saving.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlanExitConfirmHandler extends Lambda implements Function1 {
    public final PlanDetailActivity activity;

    @Override
    public final Object invoke(Object obj) {
        boolean shouldSave = ((Boolean) obj).booleanValue();
        PlanDetailViewModel viewModel = this.activity.getViewModel();
        if (shouldSave) {
            // Whether saving happens, and what follows it, is decided inside saveIfValid.
            viewModel.saveIfValid();
        } else {
            // Declining to save posts NavigateBackEvent on the same channel the view model uses
            // for other screen events.
            viewModel.removedExerciseEvent.setValue(PlanDetailEvent.NavigateBackEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public PlanExitConfirmHandler(PlanDetailActivity planDetailActivity) {
        super(1);
        this.activity = planDetailActivity;
    }
}
