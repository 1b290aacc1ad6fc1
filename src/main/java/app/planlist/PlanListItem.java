/*
 * Holds the display data for one plan row: its names, formatted times, exercises, flags and an
 * optional list of custom rest times. Every field is final except selected, which starts false and
 * is the only state that can change after construction. equals, hashCode and toString cover all
 * fourteen fields, so two items are equal only when every value matches, selection included.
 */
package app.planlist;

import com.fentabex.intervaltimer.workoutdomain.Exercise;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlanListItem {
    public final String name;
    public final String planPrepareTime;
    public final String planRestTime;
    public final List<Exercise> exercises;
    public final List<String> exerciseNames;
    public final int totalTime;
    public final String totalTimeText;
    public final boolean useFirstExercisePrepareTime;
    public final boolean favourite;
    /**
     * Nullable; null hashes to 0 and equals only another null.
     */
    public final Boolean singlePrepare;
    /**
     * Mutable and included in equals and hashCode, so flipping it changes both results for the
     * same item.
     */
    public boolean selected;
    public final boolean displayPrepareTime;
    public final String averageRestTime;
    public final List<Integer> customPlanRestTimes;

    /**
     * name, planPrepareTime, planRestTime, exercises and totalTimeText are null-checked and throw
     * if null; exerciseNames is not checked, yet hashCode dereferences it, so callers must pass a
     * non-null list.
     */
    public PlanListItem(String name, String planPrepareTime, String planRestTime, List exercises, ArrayList exerciseNames, int totalTime, String totalTimeText, boolean useFirstExercisePrepareTime, boolean favourite, Boolean singlePrepare, boolean displayPrepareTime, String averageRestTime, List customPlanRestTimes) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(planPrepareTime, "planPrepareTime");
        Intrinsics.checkNotNullParameter(planRestTime, "planRestTime");
        Intrinsics.checkNotNullParameter(exercises, "exercises");
        Intrinsics.checkNotNullParameter(totalTimeText, "totalTimeText");
        this.name = name;
        this.planPrepareTime = planPrepareTime;
        this.planRestTime = planRestTime;
        this.exercises = exercises;
        this.exerciseNames = exerciseNames;
        this.totalTime = totalTime;
        this.totalTimeText = totalTimeText;
        this.useFirstExercisePrepareTime = useFirstExercisePrepareTime;
        this.favourite = favourite;
        this.singlePrepare = singlePrepare;
        // Every new item starts unselected, whatever the caller passes.
        this.selected = false;
        this.displayPrepareTime = displayPrepareTime;
        this.averageRestTime = averageRestTime;
        this.customPlanRestTimes = customPlanRestTimes;
    }

    @Override
    public final String toString() {
        return "PlanListItem(name=" + this.name + ", planPrepareTime=" + this.planPrepareTime + ", planRestTime=" + this.planRestTime + ", exercises=" + this.exercises + ", exerciseNames=" + this.exerciseNames + ", totalTime=" + this.totalTime + ", totalTimeText=" + this.totalTimeText + ", useFirstExercisePrepareTime=" + this.useFirstExercisePrepareTime + ", favourite=" + this.favourite + ", singlePrepare=" + this.singlePrepare + ", selected=" + this.selected + ", displayPrepareTime=" + this.displayPrepareTime + ", averageRestTime=" + this.averageRestTime + ", customPlanRestTimes=" + this.customPlanRestTimes + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier, letting int
        // arithmetic wrap on overflow.
        int result = this.name.hashCode();
        result = (result * 31 + this.planPrepareTime.hashCode()) * 31 + this.planRestTime.hashCode();
        result = (result * 31 + this.exercises.hashCode()) * 31 + this.exerciseNames.hashCode();
        result = (result * 31 + this.totalTime) * 31 + this.totalTimeText.hashCode();
        // These byte steps only map each boolean to 1 or 0.
        byte trueHash = 1;
        int part = this.useFirstExercisePrepareTime ? 1 : 0;
        byte flagHash = (byte)part;
        if (part != 0) {
            flagHash = trueHash;
        }

        result = (result * 31 + flagHash) * 31;
        boolean flag = this.favourite;
        part = (result + (flag ? 1 : 0)) * 31;
        Boolean singlePrepareValue = this.singlePrepare;
        if (singlePrepareValue == null) {
            result = 0;
        } else {
            result = singlePrepareValue.hashCode();
        }

        result = (part + result) * 31;
        flag = this.selected;
        flagHash = (byte)(flag ? 1 : 0);
        if (flag) {
            flagHash = trueHash;
        }

        // Flipping selected shifts the final hash by 31^3 = 29791 (modulo int wrap): it is added
        // here, multiplied by 31 twice on the next line and once more before customPlanRestTimes
        // is added.
        part = result + flagHash;
        result = (part * 31 + (this.displayPrepareTime ? 1 : 0)) * 31;
        String restTime = this.averageRestTime;
        int restTimeHash;
        // Null averageRestTime and null customPlanRestTimes add 0, which matches equals treating
        // two nulls as equal.
        if (restTime == null) {
            restTimeHash = 0;
        } else {
            restTimeHash = restTime.hashCode();
        }

        part = (result + restTimeHash) * 31;
        List<Integer> restTimes = this.customPlanRestTimes;
        int restTimesHash;
        if (restTimes == null) {
            restTimesHash = 0;
        } else {
            restTimesHash = restTimes.hashCode();
        }

        result = part + restTimesHash;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the fields in the same order as hashCode and stops at the first difference;
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof PlanListItem)) {
            return false;
        } else {
            PlanListItem item = (PlanListItem)other;
            if (!Intrinsics.areEqual(this.name, item.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.planPrepareTime, item.planPrepareTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.planRestTime, item.planRestTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.exercises, item.exercises)) {
                return false;
            } else if (!Intrinsics.areEqual(this.exerciseNames, item.exerciseNames)) {
                return false;
            } else if (this.totalTime != item.totalTime) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalTimeText, item.totalTimeText)) {
                return false;
            } else if (this.useFirstExercisePrepareTime != item.useFirstExercisePrepareTime) {
                return false;
            } else if (this.favourite != item.favourite) {
                return false;
            } else if (!Intrinsics.areEqual(this.singlePrepare, item.singlePrepare)) {
                return false;
            } else if (this.selected != item.selected) {
                return false;
            } else if (this.displayPrepareTime != item.displayPrepareTime) {
                return false;
            } else if (!Intrinsics.areEqual(this.averageRestTime, item.averageRestTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.customPlanRestTimes, item.customPlanRestTimes);
            }
        }
    }
}
