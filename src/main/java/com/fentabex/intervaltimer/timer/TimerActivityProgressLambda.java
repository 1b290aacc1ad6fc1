/*
 * One-argument Kotlin callback that forwards an integer progress value to the activity's
 * TimerController.
 */
package com.fentabex.intervaltimer.timer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.timer.TimerController;
import kotlin.Unit;

public final class TimerActivityProgressLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final TimerActivity activity;

    @Override
    public final Unit invoke(Integer obj) {
        // Unboxed through Number, so a null argument throws NullPointerException.
        int value = ((Number) obj).intValue();
        TimerController controller = activity.timerController;
        // The controller is read from the activity at each call, so one attached later is picked
        // up; while it is null the value is dropped.
        if (controller != null)
            controller.setProgress(value);
        return Unit.INSTANCE;
    }

    public TimerActivityProgressLambda(TimerActivity timerActivity) {
        super(1);
        activity = timerActivity;
    }
}
