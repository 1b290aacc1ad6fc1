/*
 * A deferred start of an exercise. The lambda captures the service, its controller, the exercise
 * and the plan. When invoked, it asks the service to start that exercise with a new stop listener
 * bound to the same service.
 */
package app.timer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.fentabex.intervaltimer.timer.TimerService;
import com.fentabex.intervaltimer.timer.TimerServiceStopLambda;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;

import kotlin.Unit;

public final class ServiceStartAction extends Lambda implements Function0 {
    public final ExercisePlan plan;
    public final TimerService service;
    public final ObmeTia controller;
    public final Exercise exercise;

    public ServiceStartAction(TimerService timerService, ObmeTia obmeTia, Exercise exercise, ExercisePlan plan) {
        super(0);
        this.service = timerService;
        this.controller = obmeTia;
        this.exercise = exercise;
        this.plan = plan;
    }

    @Override
    public final Object invoke() {
        // A new TimerServiceStopLambda is made on each call, so repeated invocations do not share
        // a listener.
        TimerServiceStopLambda listener = new TimerServiceStopLambda(this.service);
        TimerService timerService = this.service;
        ObmeTia obmeTia = this.controller;
        Exercise exercise = this.exercise;
        ExercisePlan plan = this.plan;
        long[] jArr = TimerService.halfTimeVibration;
        timerService.startExercise(obmeTia, exercise, plan, listener);
        // Returns Unit, as a Kotlin Function0 must.
        return Unit.INSTANCE;
    }
}
