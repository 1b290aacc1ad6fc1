/*
 * Counts elapsed time upward on the main looper, starting from an initial number of seconds.
 * start() posts ElapsedTickRunnable once per tickMillis; that runnable adds the measured time,
 * reposts itself and calls onTick with whole seconds. pause() stops the posts and keeps the
 * partial time since the last tick, and a later start() carries on from there.
 */
package app.timer;

import kotlin.jvm.functions.Function1;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

public final class ElapsedTimer {
    public final int initialSeconds;
    public final long tickMillis;
    public final Function1<Integer, Unit> onTick;
    public final Handler handler;
    public int lastTickSecond;

    public final ElapsedTickRunnable tickRunnable;

    public boolean running;
    public long elapsedMillis;
    public long lastTickTime;

    public ElapsedTimer(int i, ServiceTickLambda serviceTickLambda) {
        this.initialSeconds = i;
        // For example, 90 initial seconds start the count at 90000 ms.
        this.elapsedMillis = i * 1000L;
        this.tickMillis = 1000L;
        this.onTick = serviceTickLambda;
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        ElapsedTickRunnable tickRunnable = new ElapsedTickRunnable(this);
        this.tickRunnable = tickRunnable;
    }

    public final void start() {
        if (!this.running) {
            // lastTickTime is reset on every start so that time spent paused is not counted. A
            // second start while running does nothing.
            this.lastTickTime = System.currentTimeMillis();
            this.running = true;
            this.handler.postDelayed(this.tickRunnable, this.tickMillis);
        }
    }

    public final void pause() {
        if (this.running) {
            // Pending ticks on this handler are dropped. The time since the last tick is then
            // added, so a pause 400 ms into a second keeps those 400 ms.
            this.handler.removeCallbacksAndMessages(null);
            this.elapsedMillis = (System.currentTimeMillis() - this.lastTickTime) + this.elapsedMillis;
            this.running = false;
        }
    }
}
