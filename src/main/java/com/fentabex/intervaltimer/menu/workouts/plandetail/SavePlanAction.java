/*
 * When the view model has a loaded plan, starts DeletePlanCoroutine for it in the view model's
 * coroutine scope. With no loaded plan it does nothing. A failure thrown while launching is posted
 * as an error dialog event built from the exception.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import androidx.lifecycle.AppHelpers;

import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Lambda;

public final class SavePlanAction extends Lambda implements Function0 {
    public final PlanDetailActivity activity;

    @Override
    public final Object invoke() {
        PlanDetailViewModel viewModel = this.activity.getViewModel();
        ExercisePlan exercisePlan = viewModel.loadedPlan;
        if (exercisePlan != null) {
            try {
                // launch returns at once, so errors raised later inside the coroutine do not reach
                // this catch.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeletePlanCoroutine(viewModel, exercisePlan));
            } catch (Exception e) {
                // AppHelpers.getErrorMessage maps the exception to a value that the resource
                // resolver turns into the dialog text.
                viewModel.removedExerciseEvent.setValue(new PlanDetailEvent.ShowErrorDialogEvent(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e))));
            }
        }
        return Unit.INSTANCE;
    }

    public SavePlanAction(PlanDetailActivity planDetailActivity) {
        super(0);
        this.activity = planDetailActivity;
    }
}
