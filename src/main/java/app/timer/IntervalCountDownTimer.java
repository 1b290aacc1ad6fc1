/*
 * A CountDownTimer that writes the remaining whole seconds into its IntervalState on each tick. It
 * passes those seconds, and the final finish, to that state's callbacks.
 */
package app.timer;

import android.os.CountDownTimer;

public final class IntervalCountDownTimer extends CountDownTimer {
    public final IntervalState owner;

    public IntervalCountDownTimer(IntervalState intervalState, long j, long j2) {
        super(j, j2);
        this.owner = intervalState;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.owner.callbacks.onFinished();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        TimerCallbacks timerCallbacks;
        IntervalState intervalState = this.owner;
        // Rounds up so a partial second still counts: 4300 ms left gives 5, and exactly 1000 ms
        // gives 1.
        intervalState.remainingSeconds = (int) Math.ceil(((double) j) / 1000.0d);
        timerCallbacks = intervalState.callbacks;
        timerCallbacks.onTick(intervalState.remainingSeconds);
    }
}
