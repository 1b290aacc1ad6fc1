package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that returns the validation message for a proposed name.
 */
public final class ValidateNameHandler extends Lambda implements Function1 {
    public final ExerciseDetailActivity activity;

    public ValidateNameHandler(ExerciseDetailActivity exerciseDetailActivity) {
        super(1);
        this.activity = exerciseDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        int i2 = ExerciseDetailActivity.NO_POSITION;
        ExerciseDetailViewModel viewModel = this.activity.getViewModel();
        viewModel.getClass();
        // Returns an error message, or whatever the name check yields
        if (str == null || hb.i_2.q(str)) {
            return viewModel.resourceResolver.getString(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.string.name_must_not_be_empty);
        }
        // This call blocks the calling thread until the coroutine name check finishes, then
        // returns its result.
        return (String) androidx.appcompat.widget.o_2.z(new ValidateNameCoroutine(viewModel, str, null));
    }
}
