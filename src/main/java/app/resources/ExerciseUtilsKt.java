/*
 * Decides how an Exercise's phases are shown: as a clock time, as a repetition count, or as a
 * lower bound prefixed with "> ". An exercise is read through its custom sequence of intervals
 * when it has one, and otherwise through its flat prepare, work, rest and manual work repetition
 * fields. hasManualRepetitions and hasOnlyManualWork classify the exercise, and getPhaseTime sums
 * timed seconds. describePhase and describeRest combine these with formatClock or
 * describeRepetitions to build the final text.
 */
package app.resources;

import androidx.lifecycle.AppHelpers;


import com.fentabex.intervaltimer.workoutdomain.CustomInterval;
import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseUtilsKt {
    /**
     * Returns true as soon as any exercise has manual repetitions, checked with the iteration-time
     * shortcut on; an empty plan gives false.
     */
    public static final boolean hasManualRepetitionsInPlan(ExercisePlan exercisePlan) {
        Intrinsics.checkNotNullParameter(exercisePlan, "<this>");
        for (Exercise next : exercisePlan.getExercises()) {
            if (hasManualRepetitions(next, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * When z is set, an exercise with an iteration time never counts as manual. Otherwise a custom
     * sequence is manual if any interval has a repetition count. Without a sequence, the
     * exercise's own manual work repetitions decide. When a sequence exists it decides alone, even
     * if manual work repetitions is also set.
     */
    public static final boolean hasManualRepetitions(Exercise exercise, boolean z) {
        Intrinsics.checkNotNullParameter(exercise, "<this>");
        if (z && exercise.getIterationTime() != null) {
            return false;
        }
        if (exercise.getCustomSequence() != null) {
            Iterator<CustomInterval> it = exercise.getCustomSequence().iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().getManualRepetitions() != null) {
                        return true;
                    }
                } else {
                    break;
                }
            }
            return false;
        } else if (exercise.getManualWorkRepetitions() != null) {
            return true;
        }
        return false;
    }

    /**
     * With a sequence, the result is false as soon as an interval without repetitions is found
     * that is a WORK phase, or any such interval when z is set. An empty sequence gives true.
     * Without a sequence, z=false needs only manual work repetitions, while z=true also needs
     * prepare and rest time both 0.
     */
    public static final boolean hasOnlyManualWork(Exercise exercise, boolean z) {
        if (exercise.getCustomSequence() != null) {
            Iterator<CustomInterval> it = exercise.getCustomSequence().iterator();
            while (true) {
                if (it.hasNext()) {
                    CustomInterval customInterval = it.next();
                    if (customInterval.getManualRepetitions() == null && (z || customInterval.getPhaseType() == CustomIntervalPhaseType.WORK)) {
                        return false;
                    }
                } else {
                    break;
                }
            }
            return true;
        } else if (!z ? exercise.getManualWorkRepetitions() == null : exercise.getPrepareTime() != 0 || exercise.getRestTime() != 0 || exercise.getManualWorkRepetitions() == null) {
            return false;
        }
        return true;
    }

    /**
     * Sums one phase type. In a sequence, only intervals of that type without manual repetitions
     * add their time; for example WORK 30, WORK with reps and REST 15 give 30 for WORK and 15 for
     * REST. Without a sequence, WORK counted by repetitions gives 0.
     */
    public static final int getPhaseTime(Exercise exercise, CustomIntervalPhaseType customIntervalPhaseType) {
        int restTime;
        if (exercise.getCustomSequence() != null) {
            restTime = 0;
            for (CustomInterval customInterval : exercise.getCustomSequence()) {
                int time = customInterval.getTime();
                if (customInterval.getPhaseType() != customIntervalPhaseType || customInterval.getManualRepetitions() != null) {
                    time = 0;
                }
                restTime += time;
            }
            return restTime;
        }
        switch (customIntervalPhaseType) {
            case WORK:
                if (exercise.getManualWorkRepetitions() == null) {
                    return exercise.getWorkTime();
                }
                return 0;
            case REST:
                return exercise.getRestTime();
            case PREPARE:
                return exercise.getPrepareTime();
            default:
                // Any phase type value other than the three handled above throws.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final String describePhase(Exercise exercise, CustomIntervalPhaseType customIntervalPhaseType, String str) {
        Intrinsics.checkNotNullParameter(exercise, "<this>");
        Intrinsics.checkNotNullParameter(customIntervalPhaseType, "phase");
        Intrinsics.checkNotNullParameter(str, "repetitionsPostfix");
        // Checked with z=false, so an iteration time does not hide manual repetitions here.
        boolean hasManualRepetitions = hasManualRepetitions(exercise, false);
        // Non-WORK phases, and work with no manual repetitions, show only the summed clock time.
        if (customIntervalPhaseType != CustomIntervalPhaseType.WORK || !hasManualRepetitions) {
            return AppHelpers.formatClock(getPhaseTime(exercise, customIntervalPhaseType));
        }
        if (hasOnlyManualWork(exercise, false)) {
            return describeRepetitions(exercise, false, str);
        }
        // Work that mixes counted and timed parts shows the timed part as a lower bound.
        return "> " + AppHelpers.formatClock(getPhaseTime(exercise, customIntervalPhaseType));
    }

    /**
     * With z set, counts are multiplied by iterations. Example, flat exercise: reps 12, iterations
     * 3 and postfix "reps" give "36 reps". With no reps the result is just "reps".
     */
    public static final String describeRepetitions(Exercise exercise, boolean z, String str) {
        if (exercise.getCustomSequence() == null) {
            Integer manualWorkRepetitions = exercise.getManualWorkRepetitions();
            int intValue = (manualWorkRepetitions != null ? manualWorkRepetitions.intValue() : 0) * (z ? exercise.getIterations() : 1);
            return "" + (intValue > 0 ? String.valueOf(intValue) + ' ' : "") + str;
        }
        int size = exercise.getCustomSequence().size();
        List<CustomInterval> customSequence = exercise.getCustomSequence();
        int sum = 0;
        for (CustomInterval customInterval : customSequence) {
            Integer manualRepetitions = customInterval.getManualRepetitions();
            sum += manualRepetitions != null ? manualRepetitions.intValue() : 0;
        }
        // Integer division by the sequence size (at least 1). Example: 4 intervals with reps 5, 0,
        // 3 and none, iterations 8 and z set give sum 8, factor 2 and total 16, and the 0 entry
        // adds the prefix, so the text is "> 16 " plus the postfix. With iterations 3 the factor
        // is 0.
        int iterations = z ? exercise.getIterations() / Math.max(1, size) : 1;
        int total = sum * iterations;
        String prefix = "";
        if (total > 0) {
            // an interval with zero repetitions marks the count as a lower bound
            CustomInterval zeroInterval = null;
            Iterator<CustomInterval> it = exercise.getCustomSequence().iterator();
            while (it.hasNext()) {
                CustomInterval customInterval = it.next();
                Integer manualRepetitions = customInterval.getManualRepetitions();
                if (manualRepetitions != null && manualRepetitions.intValue() == 0) {
                    zeroInterval = customInterval;
                    break;
                }
            }
            if (zeroInterval != null) {
                prefix = "> ";
            }
        }
        // A total of 0 drops both the number and the prefix, leaving only the postfix.
        return prefix + (total > 0 ? String.valueOf(total) + ' ' : "") + str;
    }

    /**
     * Shows repetitions when the exercise is counted only by hand (z=true). Otherwise it shows the
     * clock time, with the "> " prefix when the time is 0 or less or when manual repetitions are
     * present.
     */
    public static final String describeRest(Exercise exercise, int time, String str) {
        Intrinsics.checkNotNullParameter(exercise, "<this>");
        Intrinsics.checkNotNullParameter(str, "repetitionsPostfix");
        boolean hasManualRepetitions = hasManualRepetitions(exercise, true);
        if (hasManualRepetitions && hasOnlyManualWork(exercise, true)) {
            return describeRepetitions(exercise, true, str);
        }
        // Example: time 60 with no manual repetitions gives plain formatClock(60); time 0 gives ">
        // " + formatClock(0).
        return new StringBuilder(time > 0 && !hasManualRepetitions ? "" : "> ").append(AppHelpers.formatClock(time)).toString();
    }
}
