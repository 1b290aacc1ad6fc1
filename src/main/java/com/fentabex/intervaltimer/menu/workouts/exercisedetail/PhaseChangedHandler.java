/*
 * Sends a value and a flag from a time or repetitions dialog to setExerciseTime. It adds the
 * exerciseTimeType taken from the ShowTimeRepetitionsConfigDialog event captured at construction.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PhaseChangedHandler extends Lambda<Unit> implements Function2<Integer, Boolean, Unit> {
    public final ExerciseDetailActivity activity;
    public final ExerciseDetailEvent event;

    public PhaseChangedHandler(ExerciseDetailActivity exerciseDetailActivity, ExerciseDetailEvent exerciseDetailEvent) {
        super(2);
        this.activity = exerciseDetailActivity;
        this.event = exerciseDetailEvent;
    }

    @Override
    public final Unit invoke(Integer obj, Boolean obj2) {
        // Unboxing throws NullPointerException if either argument is null. The cast of the event
        // on the call below throws if the event is any other subtype.
        int intValue = ((Number) obj).intValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        this.activity.getViewModel().setExerciseTime(((ExerciseDetailEvent.ShowTimeRepetitionsConfigDialog) this.event).exerciseTimeType, intValue, booleanValue);
        return Unit.INSTANCE;
    }
}
