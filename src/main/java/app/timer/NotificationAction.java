/*
 * Actions that can appear on the timer notification, each pairing a drawable resource for the icon
 * with a string resource for the title; pause and resume are separate constants.
 */
package app.timer;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public enum NotificationAction {
    PREVIOUS_EXERCISE(R.drawable.ic_skip_previous_outlined, R.string.notification_action_previous_exercise),
    RESTART_EXERCISE(R.drawable.ic_restart, R.string.notification_action_restart_exercise),
    PAUSE_TIMER(R.drawable.ic_pause, R.string.notification_action_pause),
    RESUME_TIMER(R.drawable.ic_play, R.string.notification_action_resume),
    NEXT_EXERCISE(R.drawable.ic_skip_next_outlined, R.string.notification_action_next_exercise);

    public final int iconRes;
    public final int titleRes;

    NotificationAction(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
