package com.fentabex.intervaltimer.timer;

import ab.Function1;
import bb.Lambda;
import app.timer.TimerController;
import pa.Unit;

/**
 * Forwards an integer progress value to the activity's timer controller.
 */
public final class TimerActivityProgressLambda extends Lambda implements Function1 {
    public final TimerActivity activity;

    @Override
    public final Object invoke(Object obj) {
        int value = ((Number) obj).intValue();
        TimerController controller = activity.timerController;
        // When no controller is attached, the value is dropped.
        if (controller != null)
            controller.setProgress(value);
        return Unit.INSTANCE;
    }

    public TimerActivityProgressLambda(TimerActivity timerActivity) {
        super(1);
        activity = timerActivity;
    }
}
