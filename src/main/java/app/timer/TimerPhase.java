/*
 * Phases of a timer run, from preparation through work and rest to finished.
 */
package app.timer;

public enum TimerPhase {
    PREPARE,
    WORK,
    REST,
    REST_PLAN,
    FINISHED
}
