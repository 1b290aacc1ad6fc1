/*
 * The periodic step of ElapsedTimer. It adds the wall-clock time since the last tick, reschedules
 * itself, and reports whole elapsed seconds to onTick.
 */
package app.timer;

import kotlin.jvm.internal.Intrinsics;

public final class ElapsedTickRunnable implements Runnable {
    public final ElapsedTimer timer;

    public ElapsedTickRunnable(ElapsedTimer elapsedTimer) {
        this.timer = elapsedTimer;
    }

    @Override
    public final void run() {
        ElapsedTimer elapsedTimer = this.timer;
        Intrinsics.checkNotNullParameter(elapsedTimer, "this$0");
        long currentTimeMillis = System.currentTimeMillis();
        // Using the measured gap rather than tickMillis keeps the total right when the handler
        // runs late. For example, a tick posted for 1000 ms but run after 1020 adds 1020.
        elapsedTimer.elapsedMillis = (currentTimeMillis - elapsedTimer.lastTickTime) + elapsedTimer.elapsedMillis;
        elapsedTimer.lastTickTime = currentTimeMillis;
        elapsedTimer.handler.postDelayed(elapsedTimer.tickRunnable, elapsedTimer.tickMillis);
        // Truncates to whole seconds, so 91999 ms gives 91.
        int i = (int) (elapsedTimer.elapsedMillis / 1000.0d);
        elapsedTimer.lastTickSecond = i;
        elapsedTimer.onTick.invoke(i);
    }
}
