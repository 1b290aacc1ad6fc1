/*
 * Bridges countdown events to the service. Ticks go to onSegmentTick, and the end of a segment
 * either starts a rest countdown or finishes the exercise.
 */
package app.timer;

import android.os.CountDownTimer;

import com.fentabex.intervaltimer.timer.TimerService;

public final class TimerCallbacksImpl implements TimerCallbacks {
    public final TimerService service;

    public TimerCallbacksImpl(TimerService timerService) {
        this.service = timerService;
    }

    @Override
    public final void onTick(int i) {
        TimerService timerService;
        timerService = this.service;
        long[] jArr = TimerService.halfTimeVibration;
        timerService.onSegmentTick(i);
    }

    @Override
    public final void onFinished() {
        TimerService timerService = this.service;
        // phaseJumped is cleared whenever a segment ends, before either branch runs.
        timerService.phaseJumped = false;
        int restTime = timerService.planRestTime;
        // A rest time of 0 or less skips the rest phase and ends the exercise at once.
        if (restTime > 0) {
            IntervalState intervalState = timerService.createCountdown(restTime);
            CountDownTimer countDownTimer = intervalState.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // For example, a 30 s rest gives a 30000 ms timer that ticks every 1000 ms.
            long millis = 1000L * intervalState.durationSeconds;
            long tickMillis = intervalState.tickMillis;
            IntervalCountDownTimer intervalCountDownTimer = new IntervalCountDownTimer(intervalState, millis, tickMillis);
            intervalCountDownTimer.start();
            // The timer is stored on the state before the state becomes activeCountdown, so the
            // service reaches the running timer through that state.
            intervalState.countDownTimer = intervalCountDownTimer;
            timerService.activeCountdown = intervalState;
        } else {
            timerService.finishExercise();
        }
    }
}
