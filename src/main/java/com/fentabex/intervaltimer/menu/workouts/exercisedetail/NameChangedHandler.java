package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that pushes the edited name into the view model's name data as typed; no validation
 * happens here.
 */
public final class NameChangedHandler extends Lambda implements Function1 {
    public final ExerciseDetailActivity activity;

    public NameChangedHandler(ExerciseDetailActivity exerciseDetailActivity) {
        super(1);
        this.activity = exerciseDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        int i = ExerciseDetailActivity.NO_POSITION;
        // A null name is passed on as is.
        this.activity.getViewModel().nameData.k(str);
        return Unit.INSTANCE;
    }
}
