package com.fentabex.intervaltimer.timer;

import ab.Function0;
import bb.Lambda;
import pa.Unit;

/**
 * Publishes TimerIdle on the service event bus when the timer stops.
 */
public final class TimerServiceStopLambda extends Lambda implements Function0 {
    public final TimerService service;

    @Override
    public final Object invoke() {
        service.eventBus.setValue(TimerMessage.TimerIdle.INSTANCE);
        return Unit.INSTANCE;
    }

    public TimerServiceStopLambda(TimerService timerService) {
        super(0);
        service = timerService;
    }
}
