package app.timer;

import com.fentabex.intervaltimer.timer.TimerService;

import app.shake.ShakePauseMode;

import sensor.shake.ShakeDetector;

/**
 * Shake listener of the service; it pauses or resumes the timer as the plan settings say.
 */
public final class ServiceBindingCallback implements ShakeDetector.ShakeListener {
    public final TimerService service;
    public final ObmeTia controller;

    public ServiceBindingCallback(TimerService timerService, ObmeTia obmeTia) {
        this.service = timerService;
        this.controller = obmeTia;
    }

    @Override
    public final void onShake() {
        // A shake pauses a running timer; with PAUSE_AND_RESUME it also resumes a paused one.
        if (this.service.isTimerRunning()) {
            this.service.pauseTimer();
        } else if (this.controller.shakePauseMode == ShakePauseMode.PAUSE_AND_RESUME) {
            this.service.resumeTimer();
        }
    }
}
