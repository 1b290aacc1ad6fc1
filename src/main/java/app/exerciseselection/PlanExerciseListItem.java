/*
 * Row model for PlanExerciseAdapter, holding an id, a display name, an optional Exercise and a
 * rest time that can change. equals and hashCode cover all four fields.
 */
package app.exerciseselection;

import androidx.annotation.NonNull;

import com.fentabex.intervaltimer.workoutdomain.Exercise;

import kotlin.jvm.internal.Intrinsics;

/**
 * List item for the [PlanExerciseAdapter].
 */
public final class PlanExerciseListItem {

    /**
     * Used by the adapter as the row's stable item id.
     */
    public final long id;

    public final String name;

    /**
     * May be null; equals and hashCode treat null as a value of its own.
     */
    public final Exercise exercise;

    /**
     * Shown on the row through AppHelpers.formatClock. Because this field takes part in equals and
     * hashCode, changing it changes the item's hash.
     */
    public int customPlanRestTime;

    public PlanExerciseListItem(long id, @NonNull String name, Exercise exercise, int customPlanRestTime) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.exercise = exercise;
        this.customPlanRestTime = customPlanRestTime;
    }

    @NonNull
    @Override
    public final String toString() {
        return "PlanExerciseListItem(id=" + id + ", name=" + name
                + ", exercise=" + exercise + ", customPlanRestTime="
                + customPlanRestTime + ')';
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Combines the fields with the usual multiplier of 31. The long id is folded into an int
        // by XOR of its upper and lower halves, and a null exercise counts as 0. For example, id
        // 1, a null exercise and a rest time of 30 give ((1 * 31 + name hash) * 31 + 0) * 31 + 30.
        return (((((int) (id ^ (id >>> 32)) * 31 + name.hashCode()) * 31 + (exercise == null ? 0 : exercise
                .hashCode())) * 31) + customPlanRestTime);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanExerciseListItem)) {
            return false;
        }
        PlanExerciseListItem other = (PlanExerciseListItem) obj;
        if (id != other.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(exercise, other.exercise)) {
            return false;
        }
        return customPlanRestTime == other.customPlanRestTime;
    }
}
