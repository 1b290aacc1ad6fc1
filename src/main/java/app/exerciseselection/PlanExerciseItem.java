/*
 * Holds one selectable exercise row: a required name, display texts for its timings, two optional
 * texts, and two mutable fields, count and expanded, that the selection dialog and adapter change
 * in place. Equality, hashing and toString cover every field, including the mutable ones.
 */
package app.exerciseselection;

import kotlin.jvm.internal.Intrinsics;

public final class PlanExerciseItem {
    public final String name;
    public final String prepareTimeText;
    public final String restTimeText;
    /**
     * iterationsText and repetitionsText may be null: the constructor checks the other texts but
     * not these two, and equals and hashCode handle them null-safely.
     */
    public final String iterationsText;
    public final String repetitionsText;
    public final String totalTimeText;
    /**
     * How many times the exercise is picked; the adapter shows a marker only above 1, and the
     * dialog resets it to 0 on first load.
     */
    public int count;
    /**
     * Whether the info panel is open; ExpandToggleAction flips it and onBindViewHolder reads it.
     */
    public boolean expanded;
    public final String workTimeText;

    public PlanExerciseItem(String name, String prepareTimeText, String workTimeText, String restTimeText, String iterationsText, String repetitionsText, String totalTimeText) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(prepareTimeText, "prepareTimeText");
        Intrinsics.checkNotNullParameter(workTimeText, "workTimeText");
        Intrinsics.checkNotNullParameter(restTimeText, "restTimeText");
        Intrinsics.checkNotNullParameter(totalTimeText, "totalTimeText");
        this.name = name;
        this.prepareTimeText = prepareTimeText;
        this.workTimeText = workTimeText;
        this.restTimeText = restTimeText;
        this.iterationsText = iterationsText;
        this.repetitionsText = repetitionsText;
        this.totalTimeText = totalTimeText;
        // New items start unselected and collapsed.
        this.count = 0;
        this.expanded = false;
    }

    /**
     * Folds each field into a running value multiplied by 31, with a null optional text adding 0.
     * Count is multiplied by 31 once before expanded is added, so items differing only in count 2
     * versus 3 have hashes 31 apart, and toggling expanded changes the hash by exactly 1.
     */
    public int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        hashCode = (hashCode + this.prepareTimeText.hashCode()) * 31;
        hashCode = (hashCode + this.workTimeText.hashCode()) * 31;
        int restHash = (hashCode + this.restTimeText.hashCode()) * 31;
        String iterations = this.iterationsText;
        int repetitionsHash = 0;
        int hashCode2 = (restHash + (iterations == null ? 0 : iterations.hashCode())) * 31;
        String repetitions = this.repetitionsText;
        if (repetitions != null) {
            repetitionsHash = repetitions.hashCode();
        }
        int hashCode3 = (this.totalTimeText.hashCode() + ((hashCode2 + repetitionsHash) * 31)) * 31;
        // count and expanded change in place and the hash changes with them, so an item must not
        // be mutated while it is a key in a hash-based collection.
        return (this.expanded ? 1 : 0) + ((hashCode3 + this.count) * 31);
    }

    /**
     * The label reads PlanExerciseSelectionListItem, not the class name.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlanExerciseSelectionListItem(name=");
        sb.append(this.name);
        sb.append(", prepareTimeText=");
        sb.append(this.prepareTimeText);
        sb.append(", workTimeText=");
        sb.append(this.workTimeText);
        sb.append(", restTimeText=");
        sb.append(this.restTimeText);
        sb.append(", iterationsText=");
        sb.append(this.iterationsText);
        sb.append(", repetitionsText=");
        sb.append(this.repetitionsText);
        sb.append(", totalTimeText=");
        sb.append(this.totalTimeText);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", expanded=");
        sb.append(this.expanded);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Fields are compared in order and the first mismatch returns false; two null optional texts
     * compare equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanExerciseItem)) {
            return false;
        }
        PlanExerciseItem planExerciseItem = (PlanExerciseItem) other;
        if (!Intrinsics.areEqual(this.name, planExerciseItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prepareTimeText, planExerciseItem.prepareTimeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workTimeText, planExerciseItem.workTimeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restTimeText, planExerciseItem.restTimeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iterationsText, planExerciseItem.iterationsText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repetitionsText, planExerciseItem.repetitionsText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalTimeText, planExerciseItem.totalTimeText)) {
            return false;
        }
        if (this.count != planExerciseItem.count) {
            return false;
        }
        if (this.expanded != planExerciseItem.expanded) {
            return false;
        }
        return true;
    }
}
