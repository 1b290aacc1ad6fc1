/*
 * Passes an int and two flags unchanged, in the same order, to setRepetitions. SetTimeHandler is
 * the variant that fixes the last flag to false.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ToggleHandler extends Lambda<Unit> implements Function3<Integer, Boolean, Boolean, Unit> {
    public final ExerciseDetailActivity activity;

    public ToggleHandler(ExerciseDetailActivity exerciseDetailActivity) {
        super(3);
        this.activity = exerciseDetailActivity;
    }

    @Override
    public final Unit invoke(Integer num, Boolean obj, Boolean obj2) {
        // Every argument is unboxed here, so a null in any of them throws before the view model is
        // reached.
        int intValue = num.intValue();
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        this.activity.getViewModel().setRepetitions(intValue, booleanValue, booleanValue2);
        return Unit.INSTANCE;
    }
}
