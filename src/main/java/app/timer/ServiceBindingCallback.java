package app.timer;

import com.fentabex.intervaltimer.timer.TimerService;

import app.sensor.ShakeDetector;

/**
 * Shake listener that keeps the service and plan settings; it declares no methods of its own.
 */
public final class ServiceBindingCallback implements ShakeDetector.Listener {
    public final TimerService service;
    public final ObmeTia controller;

    public ServiceBindingCallback(TimerService timerService, ObmeTia obmeTia) {
        this.service = timerService;
        this.controller = obmeTia;
    }
}
