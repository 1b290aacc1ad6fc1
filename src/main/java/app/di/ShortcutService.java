/*
 * Contract for pinning home screen shortcuts for exercises and plans, with isSupported telling
 * callers whether a pin request will be attempted at all.
 */
package app.di;

import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;

public interface ShortcutService {

    void addExerciseShortcut(Exercise exercise);

    void addPlanShortcut(ExercisePlan plan);

    boolean isSupported();
}
