package com.fentabex.intervaltimer.menu.workouts.plandetail;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Returns an error message for a blank name; otherwise it returns the result of a blocking
 * coroutine call.
 */
public final class PlanNameValidator extends Lambda implements Function1 {
    public final PlanDetailActivity activity;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        int i = PlanDetailActivity.COMPANION_MARKER;
        PlanDetailViewModel viewModel = this.activity.getViewModel();
        viewModel.getClass();
        // A null name counts as blank, the same as an empty or whitespace-only name.
        boolean isBlankName = true;
        if (str != null && !hb.i_2.q(str)) {
            isBlankName = false;
        }
        // The non-blank branch blocks the calling thread until CopyPlanCoroutine finishes, so it
        // must stay short.
        return isBlankName ? viewModel.resourceResolver.getString(R.string.name_must_not_be_empty) : (String) androidx.appcompat.widget.o_2.z(new CopyPlanCoroutine(viewModel, str, null));
    }

    public PlanNameValidator(PlanDetailActivity planDetailActivity) {
        super(1);
        this.activity = planDetailActivity;
    }
}
