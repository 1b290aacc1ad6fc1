/*
 * Defines the events an exercise detail screen reacts to: opening configuration, media, notes,
 * interval, copy, delete and error dialogs with their starting values, refreshing or undoing
 * changes to custom interval list items, finishing with a result, and going back. Each event is a
 * nested final subclass of one abstract base, and a receiver tells them apart with instanceof
 * checks. Variants that carry data keep it in public final fields set once in the constructor, and
 * override equals, hashCode and toString so that two events built from equal values compare equal.
 * Variants without data expose a shared INSTANCE and keep Object's identity equality, so they
 * should be compared against that INSTANCE.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import app.customInterval.CustomIntervalListItem;
import app.exercise.settings.ExerciseSettingsItem;
import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType;

import java.util.Objects;

/**
 * Holds no state or behaviour of its own; it exists so that every event can travel through one
 * parameter or stream type.
 */
public abstract class ExerciseDetailEvent {

    /**
     * Asks for a time picker seeded with a starting value; the time type is passed in by the
     * caller, unlike the repetitions variant below, which fixes it.
     */
    public static final class ShowTimeConfigDialog extends ExerciseDetailEvent {
        public final String dialogTitle;
        // Enum value stored as its int form
        public final int exerciseTimeType;
        /**
         * Starting value shown in the picker when the dialog opens.
         */
        public final int initialTimeValue;
        /**
         * Lower bound for the picker; this variant's constructor takes no bound, so every instance
         * carries 0.
         */
        public final int minSeconds;

        public ShowTimeConfigDialog(String dialogTitle, int exerciseTimeType, int initialTimeValue) {
            this.dialogTitle = dialogTitle;
            this.exerciseTimeType = exerciseTimeType;
            this.initialTimeValue = initialTimeValue;
            // Set here rather than passed in, which keeps every time-only dialog at a floor of 0
            // seconds.
            this.minSeconds = 0;
        }

        @Override
        public final String toString() {
            // Appending a null title through StringBuilder writes the text "null" rather than
            // failing.
            return new StringBuilder("ShowTimeConfigDialog(dialogTitle=").append(dialogTitle)
                    .append(", exerciseTimeType=").append(exerciseTimeType).append(", initialTimeValue=")
                    .append(initialTimeValue).append(", minSeconds=").append(minSeconds).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            // Same reference short-circuits before any field is read.
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here without a separate
            // null check.
            if (!(other instanceof ShowTimeConfigDialog)) {
                return false;
            }
            ShowTimeConfigDialog that = (ShowTimeConfigDialog) other;
            // Objects.equals treats two null titles as equal and a single null as unequal.
            if (!Objects.equals(dialogTitle, that.dialogTitle)) {
                return false;
            }
            if (exerciseTimeType != that.exerciseTimeType) {
                return false;
            }
            if (initialTimeValue != that.initialTimeValue) {
                return false;
            }
            // minSeconds is always 0 from the constructor, so this comparison only differs if
            // instances come from elsewhere.
            return minSeconds == that.minSeconds;
        }

        @Override
        public final int hashCode() {
            // Folds the fields with the usual multiply-by-31 scheme; for a title hash h, type 1
            // and initial value 30 the result is ((h*31+1)*31+30)*31+0, with int overflow wrapping
            // silently.
            int result = dialogTitle.hashCode() * 31 + exerciseTimeType;
            result = result * 31 + initialTimeValue;
            return result * 31 + minSeconds;
        }
    }

    /**
     * Asks for a dialog where the value can be entered either as a time or as a repetition count,
     * with initAsRepetitions choosing which mode is shown first.
     */
    public static final class ShowTimeRepetitionsConfigDialog extends ExerciseDetailEvent {
        public final String dialogTitle;
        // Enum value stored as its int form
        public final int exerciseTimeType;
        /**
         * When true, the dialog opens in repetition mode; when false, it opens in time mode.
         */
        public final boolean initAsRepetitions;
        public final int initialRepetitions;
        public final int initialTimeValue;
        public final int minSeconds;

        /**
         * Arguments arrive as title, time, repetitions, flag, which differs from the field
         * declaration order, so callers must pass them positionally in this order.
         */
        public ShowTimeRepetitionsConfigDialog(String dialogTitle, int initialTimeValue, int initialRepetitions, boolean initAsRepetitions) {
            this.dialogTitle = dialogTitle;
            // Every instance of this variant carries time type 2, because the constructor has no
            // parameter for it.
            this.exerciseTimeType = 2;
            this.initialTimeValue = initialTimeValue;
            this.initialRepetitions = initialRepetitions;
            // Floor of 1 here, against 0 in the time-only dialog, so this dialog rejects a zero
            // time under the same bound.
            this.minSeconds = 1;
            this.initAsRepetitions = initAsRepetitions;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowTimeRepetitionsConfigDialog(dialogTitle=").append(dialogTitle)
                    .append(", exerciseTimeType=").append(exerciseTimeType).append(", initialTimeValue=")
                    .append(initialTimeValue).append(", initialRepetitions=").append(initialRepetitions)
                    .append(", minSeconds=").append(minSeconds).append(", initAsRepetitions=")
                    .append(initAsRepetitions).append(')').toString();
        }

        /**
         * Compares all six fields, including the two fixed ones, in the same order as hashCode
         * folds them.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowTimeRepetitionsConfigDialog)) {
                return false;
            }
            ShowTimeRepetitionsConfigDialog that = (ShowTimeRepetitionsConfigDialog) other;
            if (!Objects.equals(dialogTitle, that.dialogTitle)) {
                return false;
            }
            if (exerciseTimeType != that.exerciseTimeType) {
                return false;
            }
            if (initialTimeValue != that.initialTimeValue) {
                return false;
            }
            if (initialRepetitions != that.initialRepetitions) {
                return false;
            }
            if (minSeconds != that.minSeconds) {
                return false;
            }
            return initAsRepetitions == that.initAsRepetitions;
        }

        @Override
        public final int hashCode() {
            int result = dialogTitle.hashCode() * 31 + exerciseTimeType;
            result = result * 31 + initialTimeValue;
            result = result * 31 + initialRepetitions;
            result = result * 31 + minSeconds;
            // The boolean folds in as 1 or 0, so two events differing only in initAsRepetitions
            // get hashes one apart.
            return result * 31 + (initAsRepetitions ? 1 : 0);
        }
    }

    /**
     * Asks for an iterations dialog for a group of intervals, which can be seeded as a count or as
     * a total time, and can also carry whether the first interval is skipped when repeating.
     */
    public static final class ShowIntervalRepetitionsConfigDialog extends ExerciseDetailEvent {
        public final String dialogTitle;
        /**
         * Chooses whether the dialog opens in time mode (true) or iteration-count mode (false).
         */
        public final boolean initAsTime;
        public final boolean initialDontRepeatFirstInterval;
        public final int initialIterationTime;
        public final int initialIterations;

        /**
         * Parameter order is title, count, time, then the two flags; the two int parameters share
         * a type, so swapping them compiles without error.
         */
        public ShowIntervalRepetitionsConfigDialog(String dialogTitle, int initialIterations, int initialIterationTime, boolean initAsTime, boolean initialDontRepeatFirstInterval) {
            this.dialogTitle = dialogTitle;
            this.initialIterations = initialIterations;
            this.initialIterationTime = initialIterationTime;
            this.initAsTime = initAsTime;
            this.initialDontRepeatFirstInterval = initialDontRepeatFirstInterval;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowIntervalRepetitionsConfigDialog(dialogTitle=").append(dialogTitle)
                    .append(", initialIterations=").append(initialIterations).append(", initialIterationTime=")
                    .append(initialIterationTime).append(", initAsTime=").append(initAsTime)
                    .append(", initialDontRepeatFirstInterval=").append(initialDontRepeatFirstInterval)
                    .append(')').toString();
        }

        /**
         * Field-by-field comparison; the title goes through Objects.equals and the ints and
         * booleans use ==.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowIntervalRepetitionsConfigDialog)) {
                return false;
            }
            ShowIntervalRepetitionsConfigDialog that = (ShowIntervalRepetitionsConfigDialog) other;
            if (!Objects.equals(dialogTitle, that.dialogTitle)) {
                return false;
            }
            if (initialIterations != that.initialIterations) {
                return false;
            }
            if (initialIterationTime != that.initialIterationTime) {
                return false;
            }
            if (initAsTime != that.initAsTime) {
                return false;
            }
            return initialDontRepeatFirstInterval == that.initialDontRepeatFirstInterval;
        }

        @Override
        public final int hashCode() {
            // Folds title, count and time in one expression; for a title hash h, 3 iterations and
            // 60 as time, the value is (h*31+3)*31+60 before the booleans are added.
            int result = (dialogTitle.hashCode() * 31 + initialIterations) * 31 + initialIterationTime;
            result = result * 31 + (initAsTime ? 1 : 0);
            return result * 31 + (initialDontRepeatFirstInterval ? 1 : 0);
        }
    }

    /**
     * Like the interval repetitions dialog, but without the flag for the first interval.
     */
    public static final class ShowIterationsConfigDialog extends ExerciseDetailEvent {
        public final String dialogTitle;
        public final boolean initAsTime;
        public final int initialIterationTime;
        public final int initialIterations;

        /**
         * The title comes third here, after the two ints, unlike the other dialog constructors,
         * which take it first.
         */
        public ShowIterationsConfigDialog(int initialIterations, int initialIterationTime, String dialogTitle, boolean initAsTime) {
            this.dialogTitle = dialogTitle;
            this.initialIterations = initialIterations;
            this.initialIterationTime = initialIterationTime;
            this.initAsTime = initAsTime;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowIterationsConfigDialog(dialogTitle=").append(dialogTitle)
                    .append(", initialIterations=").append(initialIterations).append(", initialIterationTime=")
                    .append(initialIterationTime).append(", initAsTime=").append(initAsTime).append(')').toString();
        }

        /**
         * Compares title, count, time and mode flag, the same four fields that hashCode uses.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowIterationsConfigDialog)) {
                return false;
            }
            ShowIterationsConfigDialog that = (ShowIterationsConfigDialog) other;
            if (!Objects.equals(dialogTitle, that.dialogTitle)) {
                return false;
            }
            if (initialIterations != that.initialIterations) {
                return false;
            }
            if (initialIterationTime != that.initialIterationTime) {
                return false;
            }
            return initAsTime == that.initAsTime;
        }

        @Override
        public final int hashCode() {
            // Same fold as the interval variant minus the last boolean; for h, 5 and 90 it gives
            // ((h*31+5)*31+90)*31 plus 1 or 0.
            int result = (dialogTitle.hashCode() * 31 + initialIterations) * 31 + initialIterationTime;
            return result * 31 + (initAsTime ? 1 : 0);
        }
    }

    /**
     * Asks for a copy dialog prefilled with the given exercise text.
     */
    public static final class ShowCopyExerciseDialog extends ExerciseDetailEvent {
        public final String exerciseToCopy;

        public ShowCopyExerciseDialog(String exerciseToCopy) {
            this.exerciseToCopy = exerciseToCopy;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowCopyExerciseDialog(exerciseToCopy=").append(exerciseToCopy).append(')')
                    .toString();
        }

        @Override
        public final boolean equals(Object other) {
            // Equality rests only on exerciseToCopy.
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowCopyExerciseDialog)) {
                return false;
            }
            ShowCopyExerciseDialog that = (ShowCopyExerciseDialog) other;
            return Objects.equals(exerciseToCopy, that.exerciseToCopy);
        }

        @Override
        public final int hashCode() {
            // The hash is the string's own hash, so events with equal text land in the same hash
            // bucket.
            return exerciseToCopy.hashCode();
        }
    }

    /**
     * Tells the screen to close and hand back the exercise name passed in.
     */
    public static final class FinishActivityWithResult extends ExerciseDetailEvent {
        public final String updatedExerciseName;

        public FinishActivityWithResult(String updatedExerciseName) {
            this.updatedExerciseName = updatedExerciseName;
        }

        @Override
        public final String toString() {
            return new StringBuilder("FinishActivityWithResult(updatedExerciseName=").append(updatedExerciseName)
                    .append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FinishActivityWithResult)) {
                return false;
            }
            FinishActivityWithResult that = (FinishActivityWithResult) other;
            // Two results are equal exactly when their names are equal, including both being null.
            return Objects.equals(updatedExerciseName, that.updatedExerciseName);
        }

        @Override
        public final int hashCode() {
            return updatedExerciseName.hashCode();
        }
    }

    /**
     * Asks for a media picker seeded with a media id, which may be null.
     */
    public static final class ShowMediaDialog extends ExerciseDetailEvent {
        public final String initialMediaId;

        public ShowMediaDialog(String initialMediaId) {
            this.initialMediaId = initialMediaId;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowMediaDialog(initialMediaId=").append(initialMediaId).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowMediaDialog)) {
                return false;
            }
            ShowMediaDialog that = (ShowMediaDialog) other;
            return Objects.equals(initialMediaId, that.initialMediaId);
        }

        @Override
        public final int hashCode() {
            // A null id hashes to 0, matching equals, which treats two null ids as equal.
            return initialMediaId == null ? 0 : initialMediaId.hashCode();
        }
    }

    /**
     * Asks for a notes editor prefilled with the given text.
     */
    public static final class ShowNotesDialog extends ExerciseDetailEvent {
        public final String initialText;

        public ShowNotesDialog(String initialText) {
            this.initialText = initialText;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowNotesDialog(initialText=").append(initialText).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowNotesDialog)) {
                return false;
            }
            ShowNotesDialog that = (ShowNotesDialog) other;
            return Objects.equals(initialText, that.initialText);
        }

        @Override
        public final int hashCode() {
            // A null text hashes to 0, so an event created with no text still hashes and compares
            // without error.
            return initialText == null ? 0 : initialText.hashCode();
        }
    }

    /**
     * Asks for the dialog that creates or edits one custom interval, seeded with name, time,
     * repetitions, phase type and which input mode to show first.
     */
    public static final class ShowCustomIntervalDialog extends ExerciseDetailEvent {
        public final boolean initAsRepetitions;
        public final String initialName;
        public final int initialRepetitions;
        public final int initialTime;
        public final CustomIntervalPhaseType initialPhaseType;
        /**
         * Boxed so it can be null; the hash and equals below both accept a null id.
         */
        public final Long itemId;

        /**
         * Six positional arguments, two of them ints for time and repetitions, so callers must
         * keep this order.
         */
        public ShowCustomIntervalDialog(Long itemId, String initialName, int initialTime, int initialRepetitions, CustomIntervalPhaseType initialPhaseType, boolean initAsRepetitions) {
            this.itemId = itemId;
            this.initialName = initialName;
            this.initialTime = initialTime;
            this.initialRepetitions = initialRepetitions;
            this.initialPhaseType = initialPhaseType;
            this.initAsRepetitions = initAsRepetitions;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowCustomIntervalDialog(itemId=").append(itemId).append(", initialName=")
                    .append(initialName).append(", initialTime=").append(initialTime)
                    .append(", initialRepetitions=").append(initialRepetitions).append(", initialPhaseType=")
                    .append(initialPhaseType).append(", initAsRepetitions=").append(initAsRepetitions).append(')')
                    .toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowCustomIntervalDialog)) {
                return false;
            }
            ShowCustomIntervalDialog that = (ShowCustomIntervalDialog) other;
            // Boxed Long ids go through Objects.equals, which compares values rather than
            // references.
            if (!Objects.equals(itemId, that.itemId)) {
                return false;
            }
            if (!Objects.equals(initialName, that.initialName)) {
                return false;
            }
            if (initialTime != that.initialTime) {
                return false;
            }
            if (initialRepetitions != that.initialRepetitions) {
                return false;
            }
            // Phase types are compared with !=, so only the same instance counts as equal.
            if (initialPhaseType != that.initialPhaseType) {
                return false;
            }
            return initAsRepetitions == that.initAsRepetitions;
        }

        @Override
        public final int hashCode() {
            // Starts from 0 for a null id, then folds name, time, repetitions, phase type and
            // mode; a null name also adds 0.
            int result = itemId == null ? 0 : itemId.hashCode();
            result = result * 31 + (initialName == null ? 0 : initialName.hashCode());
            result = result * 31 + initialTime;
            result = result * 31 + initialRepetitions;
            result = result * 31 + initialPhaseType.hashCode();
            return result * 31 + (initAsRepetitions ? 1 : 0);
        }
    }

    /**
     * Tells the list to redraw the item at the given position.
     */
    public static final class UpdateCustomIntervalItem extends ExerciseDetailEvent {
        public final int itemPosition;

        public UpdateCustomIntervalItem(int itemPosition) {
            this.itemPosition = itemPosition;
        }

        @Override
        public final String toString() {
            return new StringBuilder("UpdateCustomIntervalItem(itemPosition=").append(itemPosition).append(')')
                    .toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateCustomIntervalItem)) {
                return false;
            }
            UpdateCustomIntervalItem that = (UpdateCustomIntervalItem) other;
            // Equality depends only on the position.
            return itemPosition == that.itemPosition;
        }

        @Override
        public final int hashCode() {
            // The position itself is the hash, so item 3 hashes to 3.
            return itemPosition;
        }
    }

    /**
     * Asks for a snackbar offering to undo a removal, carrying the removed item and the position
     * it occupied so both are at hand for restoring it.
     */
    public static final class ShowUndoCustomIntervalRemoveSnackbar extends ExerciseDetailEvent {
        public final CustomIntervalListItem customIntervalListItem;
        public final int itemPosition;

        public ShowUndoCustomIntervalRemoveSnackbar(CustomIntervalListItem customIntervalListItem, int itemPosition) {
            this.customIntervalListItem = customIntervalListItem;
            this.itemPosition = itemPosition;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowUndoCustomIntervalRemoveSnackbar(customIntervalListItem=")
                    .append(customIntervalListItem).append(", itemPosition=").append(itemPosition).append(')')
                    .toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowUndoCustomIntervalRemoveSnackbar)) {
                return false;
            }
            ShowUndoCustomIntervalRemoveSnackbar that = (ShowUndoCustomIntervalRemoveSnackbar) other;
            // Item equality is delegated to CustomIntervalListItem's own equals.
            if (!Objects.equals(customIntervalListItem, that.customIntervalListItem)) {
                return false;
            }
            return itemPosition == that.itemPosition;
        }

        @Override
        public final int hashCode() {
            // Item hash times 31 plus position; an item with hash 10 at position 2 gives 312.
            return customIntervalListItem.hashCode() * 31 + itemPosition;
        }
    }

    /**
     * Carries no data; one shared INSTANCE serves every request, and equality is by identity.
     */
    public static final class ShowDiscardChangesDialog extends ExerciseDetailEvent {
        public static final ShowDiscardChangesDialog INSTANCE = new ShowDiscardChangesDialog();
    }

    /**
     * Same pattern: no fields, one shared INSTANCE, identity equality.
     */
    public static final class ShowAddIntervalDialog extends ExerciseDetailEvent {
        public static final ShowAddIntervalDialog INSTANCE = new ShowAddIntervalDialog();
    }

    /**
     * Asks for an error dialog showing the given message.
     */
    public static final class ShowErrorDialog extends ExerciseDetailEvent {
        public final String message;

        public ShowErrorDialog(String message) {
            this.message = message;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowErrorDialog(message=").append(message).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowErrorDialog)) {
                return false;
            }
            ShowErrorDialog that = (ShowErrorDialog) other;
            // A ShowErrorMessage with the same text is not equal to this, because the instanceof
            // check above rejects the other class.
            return Objects.equals(message, that.message);
        }

        @Override
        public final int hashCode() {
            return message.hashCode();
        }
    }

    /**
     * Same shape as ShowErrorDialog, but a separate type, so a receiver can present the message
     * another way.
     */
    public static final class ShowErrorMessage extends ExerciseDetailEvent {
        public final String message;

        public ShowErrorMessage(String message) {
            this.message = message;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowErrorMessage(message=").append(message).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowErrorMessage)) {
                return false;
            }
            ShowErrorMessage that = (ShowErrorMessage) other;
            return Objects.equals(message, that.message);
        }

        @Override
        public final int hashCode() {
            // The hash is the message's own hash, matching the text-only equality above.
            return message.hashCode();
        }
    }

    /**
     * No data; compare against the shared INSTANCE.
     */
    public static final class ShowExitConfirmationDialog extends ExerciseDetailEvent {
        public static final ShowExitConfirmationDialog INSTANCE = new ShowExitConfirmationDialog();
    }

    /**
     * Asks for a delete warning, with a flag passed on to the dialog.
     */
    public static final class ShowExerciseDeleteWarningDialog extends ExerciseDetailEvent {
        public final boolean removeFromPlan;

        public ShowExerciseDeleteWarningDialog(boolean removeFromPlan) {
            this.removeFromPlan = removeFromPlan;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowExerciseDeleteWarningDialog(removeFromPlan=").append(removeFromPlan)
                    .append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowExerciseDeleteWarningDialog)) {
                return false;
            }
            ShowExerciseDeleteWarningDialog that = (ShowExerciseDeleteWarningDialog) other;
            return removeFromPlan == that.removeFromPlan;
        }

        @Override
        public final int hashCode() {
            // The boolean maps to 1 or 0, so the two possible events have distinct hashes.
            return removeFromPlan ? 1 : 0;
        }
    }

    /**
     * Asks to open the settings screen seeded with the current settings object.
     */
    public static final class OpenExerciseSettings extends ExerciseDetailEvent {
        public final ExerciseSettingsItem currentSettings;

        public OpenExerciseSettings(ExerciseSettingsItem currentSettings) {
            this.currentSettings = currentSettings;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenExerciseSettings)) {
                return false;
            }
            OpenExerciseSettings that = (OpenExerciseSettings) other;
            // Equality is delegated to ExerciseSettingsItem's equals, and two null settings count
            // as equal.
            return Objects.equals(currentSettings, that.currentSettings);
        }

        @Override
        public final int hashCode() {
            // A null settings object hashes to 0, consistent with the null-tolerant equals.
            return currentSettings == null ? 0 : currentSettings.hashCode();
        }

        @Override
        public final String toString() {
            // String concatenation prints a null settings object as "null".
            return "OpenExerciseSettings(currentSettings=" + currentSettings + ")";
        }
    }

    /**
     * No data; one shared INSTANCE, compared by identity.
     */
    public static final class DismissDialog extends ExerciseDetailEvent {
        public static final DismissDialog INSTANCE = new DismissDialog();
    }

    /**
     * No data; the shared INSTANCE is the value receivers check for.
     */
    public static final class NavigateBack extends ExerciseDetailEvent {
        public static final NavigateBack INSTANCE = new NavigateBack();
    }
}
