/*
 * Receives the remaining seconds on each countdown tick, and a call when the countdown ends.
 */
package app.timer;

public interface TimerCallbacks {
    void onFinished();

    void onTick(int seconds);
}
