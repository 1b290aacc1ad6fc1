package com.fentabex.intervaltimer.timer;

import ab.Function0;
import bb.Lambda;
import pa.Unit;

/**
 * Returns the activity to the menu when invoked.
 */
public final class TimerActivityEndLambda extends Lambda implements Function0 {
    public final TimerActivity activity;

    @Override
    public final Object invoke() {
        activity.navigateToMenu();
        return Unit.INSTANCE;
    }

    public TimerActivityEndLambda(TimerActivity timerActivity) {
        super(0);
        activity = timerActivity;
    }
}
