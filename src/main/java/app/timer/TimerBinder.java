/*
 * The Binder returned to bound clients, carrying the timer controller. A null controller is
 * rejected in the constructor.
 */
package app.timer;

import android.os.Binder;

import kotlin.jvm.internal.Intrinsics;

public final class TimerBinder extends Binder {
    public final TimerController timerServiceController;

    public TimerBinder(TimerController timerController) {
        Intrinsics.checkNotNullParameter(timerController, "timerServiceController");
        this.timerServiceController = timerController;
    }
}
