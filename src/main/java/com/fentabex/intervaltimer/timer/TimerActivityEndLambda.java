/*
 * Zero-argument Kotlin callback that sends the TimerActivity it holds to the menu through
 * navigateToMenu, then returns Unit.
 */
package com.fentabex.intervaltimer.timer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TimerActivityEndLambda extends Lambda<Unit> implements Function0<Unit> {
    public final TimerActivity activity;

    @Override
    public final Unit invoke() {
        activity.navigateToMenu();
        return Unit.INSTANCE;
    }

    public TimerActivityEndLambda(TimerActivity timerActivity) {
        // Arity 0, matching Function0.
        super(0);
        activity = timerActivity;
    }
}
