/*
 * Holds one exercise as shown in lists: raw timing numbers, their preformatted texts, flags,
 * optional notes, media, voice and custom interval data, plus a mutable selected flag. Every field
 * except selected is final and set once in the constructor. The seven checked text parameters fail
 * fast when null. equals, hashCode and toString all cover selected as well, so toggling selection
 * changes equality and the hash.
 */
package app.exercise;

import kotlin.jvm.internal.Intrinsics;

import com.fentabex.intervaltimer.workoutdomain.CustomInterval;
import com.fentabex.intervaltimer.workoutdomain.VoiceAssistantSettings;

import java.util.List;

public final class ExerciseListItem {
    /**
     * The nullable inputs are the boxed numbers and booleans, iterationTime, notes, mediaId,
     * voiceAssistantSettings and customSequence, all stored as given. customSequence arrives as a
     * raw List and is assigned to a List of CustomInterval without checking its elements.
     */
    public ExerciseListItem(String name,
                            int prepareTime,
                            int workTime,
                            Integer manualWorkRepetitions,
                            int restTime,
                            String prepareTimeText,
                            String workTimeText,
                            String restTimeText,
                            String iterations,
                            String intervals,
                            String iterationTime,
                            boolean dontRepeatFirstInterval,
                            int totalTime,
                            String totalTimeText,
                            boolean favourite,
                            String notes,
                            String mediaId,
                            Boolean doLastRest,
                            Boolean countUpTimer,
                            VoiceAssistantSettings voiceAssistantSettings,
                            List customSequence) {
        // Each check throws, naming the parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(prepareTimeText, "prepareTimeText");
        Intrinsics.checkNotNullParameter(workTimeText, "workTimeText");
        Intrinsics.checkNotNullParameter(restTimeText, "restTimeText");
        Intrinsics.checkNotNullParameter(iterations, "iterations");
        Intrinsics.checkNotNullParameter(intervals, "intervals");
        Intrinsics.checkNotNullParameter(totalTimeText, "totalTimeText");

        this.name = name;
        this.prepareTime = prepareTime;
        this.workTime = workTime;
        this.manualWorkRepetitions = manualWorkRepetitions;
        this.restTime = restTime;
        this.prepareTimeText = prepareTimeText;
        this.workTimeText = workTimeText;
        this.restTimeText = restTimeText;
        this.iterations = iterations;
        this.intervals = intervals;
        this.iterationTime = iterationTime;
        this.dontRepeatFirstInterval = dontRepeatFirstInterval;
        this.totalTime = totalTime;
        this.totalTimeText = totalTimeText;
        this.favourite = favourite;
        this.notes = notes;
        this.mediaId = mediaId;
        this.doLastRest = doLastRest;
        this.countUpTimer = countUpTimer;
        this.voiceAssistantSettings = voiceAssistantSettings;
        this.customSequence = customSequence;
        // New items always start unselected.
        this.selected = false;
    }

    // Booleans contribute 1 or 0 to the hash.
    public final int hashCode() {
        // Folds the fields in declaration order as result = result * 31 + fieldHash, with a null
        // field counting 0. For example, a name hashing to 65 and prepareTime 10 give 65 * 31 + 10
        // = 2025, which is then multiplied by 31 before workTime is added. The int arithmetic
        // wraps on overflow. Since selected is included, an item should not be toggled while it is
        // a key in a hash-based collection.
        int result = (((((((((((((((((((((((((((((((((((((((((name.hashCode() * 31) + prepareTime) * 31) + workTime) * 31) + (manualWorkRepetitions == null ? 0 : manualWorkRepetitions.hashCode())) * 31) + restTime) * 31) + prepareTimeText.hashCode()) * 31) + workTimeText.hashCode()) * 31) + restTimeText.hashCode()) * 31) + iterations.hashCode()) * 31) + intervals.hashCode()) * 31) + (iterationTime == null ? 0 : iterationTime.hashCode())) * 31) + (dontRepeatFirstInterval ? 1 : 0)) * 31) + totalTime) * 31) + totalTimeText.hashCode()) * 31) + (favourite ? 1 : 0)) * 31) + (notes == null ? 0 : notes.hashCode())) * 31) + (mediaId == null ? 0 : mediaId.hashCode())) * 31) + (doLastRest == null ? 0 : doLastRest.hashCode())) * 31) + (countUpTimer == null ? 0 : countUpTimer.hashCode())) * 31) + (voiceAssistantSettings == null ? 0 : voiceAssistantSettings.hashCode())) * 31) + (customSequence == null ? 0 : customSequence.hashCode())) * 31) + (selected ? 1 : 0);
        return result;
    }

    /**
     * Returns false at the first differing field, in declaration order. Intrinsics.areEqual treats
     * two nulls as equal and otherwise calls equals. Items differing only in selected are unequal.
     */
    public final boolean equals(Object other) {
        // The same reference skips the field-by-field comparison.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof ExerciseListItem)) return false;
        ExerciseListItem that = (ExerciseListItem) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.prepareTime != that.prepareTime) return false;
        if (this.workTime != that.workTime) return false;
        if (!Intrinsics.areEqual(this.manualWorkRepetitions, that.manualWorkRepetitions)) return false;
        if (this.restTime != that.restTime) return false;
        if (!Intrinsics.areEqual(this.prepareTimeText, that.prepareTimeText)) return false;
        if (!Intrinsics.areEqual(this.workTimeText, that.workTimeText)) return false;
        if (!Intrinsics.areEqual(this.restTimeText, that.restTimeText)) return false;
        if (!Intrinsics.areEqual(this.iterations, that.iterations)) return false;
        if (!Intrinsics.areEqual(this.intervals, that.intervals)) return false;
        if (!Intrinsics.areEqual(this.iterationTime, that.iterationTime)) return false;
        if (this.dontRepeatFirstInterval != that.dontRepeatFirstInterval) return false;
        if (this.totalTime != that.totalTime) return false;
        if (!Intrinsics.areEqual(this.totalTimeText, that.totalTimeText)) return false;
        if (this.favourite != that.favourite) return false;
        if (!Intrinsics.areEqual(this.notes, that.notes)) return false;
        if (!Intrinsics.areEqual(this.mediaId, that.mediaId)) return false;
        if (!Intrinsics.areEqual(this.doLastRest, that.doLastRest)) return false;
        if (!Intrinsics.areEqual(this.countUpTimer, that.countUpTimer)) return false;
        if (!Intrinsics.areEqual(this.voiceAssistantSettings, that.voiceAssistantSettings)) return false;
        if (!Intrinsics.areEqual(this.customSequence, that.customSequence)) return false;
        if (this.selected != that.selected) return false;
        return true;
    }

    /**
     * Prints every field as name=value in declaration order; null fields print as null.
     */
    public final String toString() {
        return "ExerciseListItem(name=" + this.name + ", prepareTime=" + this.prepareTime + ", workTime=" + this.workTime + ", manualWorkRepetitions=" + this.manualWorkRepetitions + ", restTime=" + this.restTime + ", prepareTimeText=" + this.prepareTimeText + ", workTimeText=" + this.workTimeText + ", restTimeText=" + this.restTimeText + ", iterations=" + this.iterations + ", intervals=" + this.intervals + ", iterationTime=" + this.iterationTime + ", dontRepeatFirstInterval=" + this.dontRepeatFirstInterval + ", totalTime=" + this.totalTime + ", totalTimeText=" + this.totalTimeText + ", favourite=" + this.favourite + ", notes=" + this.notes + ", mediaId=" + this.mediaId + ", doLastRest=" + this.doLastRest + ", countUpTimer=" + this.countUpTimer + ", voiceAssistantSettings=" + this.voiceAssistantSettings + ", customSequence=" + this.customSequence + ", selected=" + this.selected + ')';
    }

    public final String name;
    public final int prepareTime;
    public final int workTime;
    /**
     * Boxed so it can be absent; null hashes as 0 and equals only another null.
     */
    public final Integer manualWorkRepetitions;
    public final int restTime;
    public final String prepareTimeText;
    public final String workTimeText;
    public final String restTimeText;
    public final String iterations;
    public final String intervals;
    /**
     * Unlike the other text fields, this one is not null-checked and may be null.
     */
    public final String iterationTime;
    public final boolean dontRepeatFirstInterval;
    public final int totalTime;
    public final String totalTimeText;
    public final boolean favourite;
    public final String notes;
    public final String mediaId;
    public final Boolean doLastRest;
    public final Boolean countUpTimer;
    public final VoiceAssistantSettings voiceAssistantSettings;
    /**
     * Compared with List.equals, so two sequences must hold equal elements in the same order.
     */
    public final List<CustomInterval> customSequence;

    /**
     * The only mutable field. Row click listeners read it after the item callback to redraw the
     * row.
     */
    public boolean selected;
}
