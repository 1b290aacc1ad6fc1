/*
 * Sets the captured activity's cleanupPending flag to true each time it is invoked, and takes no
 * arguments. Nothing in this action ever sets the flag back to false.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkReadyAction extends Lambda<Unit> implements Function0<Unit> {
    public final ExerciseDetailActivity activity;

    public MarkReadyAction(ExerciseDetailActivity exerciseDetailActivity) {
        super(0);
        this.activity = exerciseDetailActivity;
    }

    @Override
    public final Unit invoke() {
        this.activity.cleanupPending = true;
        return Unit.INSTANCE;
    }
}
