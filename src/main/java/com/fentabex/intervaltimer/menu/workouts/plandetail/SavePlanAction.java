package com.fentabex.intervaltimer.menu.workouts.plandetail;

import androidx.lifecycle.p0_2;

import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback with no arguments that starts a coroutine on the view model's loaded plan.
 */
public final class SavePlanAction extends Lambda implements Function0 {
    public final PlanDetailActivity activity;

    @Override
    public final Object invoke() {
        int i = PlanDetailActivity.COMPANION_MARKER;
        PlanDetailViewModel viewModel = this.activity.getViewModel();
        ExercisePlan exercisePlan = viewModel.loadedPlan;
        // Nothing happens while no plan has been loaded.
        if (exercisePlan != null) {
            try {
                androidx.appcompat.widget.o_2.v(f.a_2.k(viewModel), null, new DeletePlanCoroutine(viewModel, exercisePlan, null), 3);
            } catch (Exception e) {
                viewModel.removedExerciseEvent.k(new PlanDetailEvent.ShowErrorDialogEvent(viewModel.resourceResolver.getString(p0_2.k(e))));
            }
        }
        return Unit.INSTANCE;
    }

    public SavePlanAction(PlanDetailActivity planDetailActivity) {
        super(0);
        this.activity = planDetailActivity;
    }
}
