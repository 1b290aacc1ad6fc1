/*
 * Holds one countdown segment: its length in seconds, the seconds still left, and the timer that
 * runs it, which other code starts and stores in countDownTimer.
 */
package app.timer;

import android.os.CountDownTimer;

public final class IntervalState {
    public final int durationSeconds;
    public final TimerCallbacks callbacks;
    public int remainingSeconds;
    public IntervalCountDownTimer countDownTimer;
    public final long tickMillis;

    public IntervalState(int i, TimerCallbacks timerCallbacks) {
        this.durationSeconds = i;
        this.tickMillis = 1000L;
        this.callbacks = timerCallbacks;
        this.remainingSeconds = i;
    }

    /**
     * Cancels any running timer and clears the field. With no timer set it only clears the field,
     * and remainingSeconds keeps its last value.
     */
    public final void cancelCountDown() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
    }
}
