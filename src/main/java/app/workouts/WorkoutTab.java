/*
 * Two pager pages, each pairing a tab title string with a tab icon. The fragment-side classes
 * switch on these constants to route FAB behavior.
 */
package app.workouts;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public enum WorkoutTab {
    EXERCISES(R.string.tab_title_exercises, R.drawable.ic_exercises),
    PLANS(R.string.tab_title_plans, R.drawable.ic_plans);

    public final int titleRes;
    public final int iconRes;

    WorkoutTab(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
