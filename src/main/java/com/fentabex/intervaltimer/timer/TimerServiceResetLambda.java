package com.fentabex.intervaltimer.timer;

import ab.Function0;
import bb.Lambda;
import pa.Unit;

/**
 * Publishes TimerIdle on reset too, the same message as on stop, not TimerReset.
 */
public final class TimerServiceResetLambda extends Lambda implements Function0 {
    public final TimerService service;

    @Override
    public final Object invoke() {
        service.eventBus.setValue(TimerMessage.TimerIdle.INSTANCE);
        return Unit.INSTANCE;
    }

    public TimerServiceResetLambda(TimerService timerService) {
        super(0);
        service = timerService;
    }
}
