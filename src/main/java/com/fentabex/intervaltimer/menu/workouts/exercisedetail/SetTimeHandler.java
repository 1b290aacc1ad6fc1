/*
 * Passes a number and a flag from its caller to setRepetitions, always with false as the third
 * argument. ToggleHandler makes the same call but lets the caller choose that third value.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SetTimeHandler extends Lambda<Unit> implements Function2<Integer, Boolean, Unit> {
    public final ExerciseDetailActivity activity;

    public SetTimeHandler(ExerciseDetailActivity exerciseDetailActivity) {
        super(2);
        this.activity = exerciseDetailActivity;
    }

    @Override
    public final Unit invoke(Integer obj, Boolean obj2) {
        int intValue = ((Number) obj).intValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        this.activity.getViewModel().setRepetitions(intValue, booleanValue, false);
        return Unit.INSTANCE;
    }
}
