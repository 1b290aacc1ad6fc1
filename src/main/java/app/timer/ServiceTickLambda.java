/*
 * The tick callback handed to ElapsedTimer. It takes the whole elapsed seconds and passes them to
 * the service's onIterationTick.
 */
package app.timer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.fentabex.intervaltimer.timer.TimerService;

import kotlin.Unit;

public final class ServiceTickLambda extends Lambda implements Function1 {
    public final TimerService service;

    public ServiceTickLambda(TimerService timerService) {
        super(1);
        this.service = timerService;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives boxed, and any Number is accepted and narrowed to int.
        int intValue = ((Number) obj).intValue();
        long[] jArr = TimerService.halfTimeVibration;
        this.service.onIterationTick(intValue);
        return Unit.INSTANCE;
    }
}
