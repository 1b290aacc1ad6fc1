/*
 * A posted task that calls announceHalfTime with the seconds captured at creation, but only if the
 * app is in the foreground when the task runs.
 */
package app.timer;

import kotlin.jvm.internal.Intrinsics;

import com.fentabex.intervaltimer.timer.TimerService;

public final class ServiceRefreshRunnable implements Runnable {
    public final TimerService service;

    public final int seconds;
    public ServiceRefreshRunnable(TimerService timerService, int i) {
        this.service = timerService;
        this.seconds = i;
    }

    @Override
    public final void run() {
        long[] jArr = TimerService.halfTimeVibration;
        TimerService timerService = this.service;
        Intrinsics.checkNotNullParameter(timerService, "this$0");
        // The foreground flag is read when the task runs, not when it is posted, so a change in
        // between suppresses the announcement.
        if (timerService.appInForeground) {
            timerService.announceHalfTime(this.seconds);
        }
    }
}
