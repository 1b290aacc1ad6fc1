/*
 * Turns a proposed plan name into a string result. A null or whitespace-only name yields the
 * resource text for an empty name. Any other name is handed to CopyPlanCoroutine, and its result
 * is awaited and returned as the string.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;

public final class PlanNameValidator extends Lambda implements Function1 {
    public final PlanDetailActivity activity;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        PlanDetailViewModel viewModel = this.activity.getViewModel();
        viewModel.getClass();
        boolean isBlankName = true;
        if (str != null && !StringsKt.isBlank(str)) {
            isBlankName = false;
        }
        try {
            // runBlocking holds the calling thread until the coroutine finishes, so a slow
            // coroutine stalls whichever thread calls this.
            return isBlankName ? viewModel.resourceResolver.getString(R.string.name_must_not_be_empty) : (String) kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CopyPlanCoroutine(viewModel, str));
        } catch (InterruptedException e) {
            // An interruption while waiting surfaces as an IllegalStateException wrapping the
            // cause.
            throw new IllegalStateException(e);
        }
    }

    public PlanNameValidator(PlanDetailActivity planDetailActivity) {
        super(1);
        this.activity = planDetailActivity;
    }
}
