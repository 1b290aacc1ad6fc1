/*
 * Zero-argument callback that posts TimerIdle to the given service's eventBus and returns Unit. It
 * behaves the same as TimerServiceStopLambda.
 */
package com.fentabex.intervaltimer.timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimerServiceResetLambda extends Lambda implements Function0 {
    public final TimerService service;

    @Override
    public final Object invoke() {
        service.eventBus.setValue(TimerMessage.TimerIdle.INSTANCE);
        return Unit.INSTANCE;
    }

    public TimerServiceResetLambda(TimerService timerService) {
        // Arity 0, matching Function0.
        super(0);
        service = timerService;
    }
}
