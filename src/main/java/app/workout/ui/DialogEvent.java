/*
 * Defines the one-shot UI events that the exercise view model posts to the start screen. Each
 * event carries what DialogEventHandler needs to show a dialog or a message, or to start the
 * timer. Events with data behave as value objects: equals, hashCode and toString cover every
 * field, so two events built from the same values compare equal. The two events without data are
 * single shared instances with no equals override, so they compare by identity. Titles and
 * messages are checked for null in the constructors, so a null is rejected when the event is built
 * rather than when it is displayed.
 */
package app.workout.ui;

import com.fentabex.intervaltimer.workoutdomain.Exercise;

import kotlin.jvm.internal.Intrinsics;

public abstract class DialogEvent {

    /**
     * Asks for the hours, minutes and seconds dialog for one time setting; TimeConfigResultHandler
     * later reads exerciseTimeType back from this event to decide which setting the chosen time
     * updates.
     */
    public static final class ShowTimeConfigDialog extends DialogEvent {
        /**
         * Selects the target setting: TimeConfigResultHandler handles 1, 2 and 3, and any other
         * value makes the confirmed time change nothing.
         */
        public final int exerciseTimeType;
        public final String dialogTitle;
        public final int initialTimeValue;
        /**
         * Always 0 for this event; DialogEventHandler passes it to TimeConfigDialog.Factory.create
         * alongside the initial time.
         */
        public final int minSeconds;

        public ShowTimeConfigDialog(
            String dialogTitle,
            int exerciseTimeType,
            int initialTimeValue
        ) {
            super();
            Intrinsics.checkNotNullParameter(dialogTitle, "dialogTitle");
            this.dialogTitle = dialogTitle;
            this.exerciseTimeType = exerciseTimeType;
            this.initialTimeValue = initialTimeValue;
            this.minSeconds = 0;
        }

        @Override
        public final String toString() {
            return
                new StringBuilder("ShowTimeConfigDialog(dialogTitle=").append(this.dialogTitle)
                    .append(", exerciseTimeType=").append(this.exerciseTimeType)
                    .append(", initialTimeValue=")
                    .append(this.initialTimeValue)
                    .append(", minSeconds=")
                .append(this.minSeconds)
                .append(')').toString();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object)
                return true;
            if (!(object instanceof ShowTimeConfigDialog))
                return false;
            ShowTimeConfigDialog other = (ShowTimeConfigDialog) object;
            // The title is compared first, then each int field in turn; the first mismatch yields
            // false.
            return !Intrinsics.areEqual(this.dialogTitle, other.dialogTitle)
                ? false
                : this.exerciseTimeType != other.exerciseTimeType
                ? false
                : this.initialTimeValue != other.initialTimeValue
                ? false
                : this.minSeconds == other.minSeconds;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in equals order with multiplier 31. With a title hash of 7, type 1,
            // time 30 and minSeconds 0 it gives ((7*31+1)*31+30)*31+0 = 210428; larger values wrap
            // around as in normal int arithmetic.
            return (((this.dialogTitle.hashCode() * 31 + this.exerciseTimeType) * 31
                + this.initialTimeValue)
                * 31)
                + this.minSeconds;
        }
    }

    /**
     * Asks for the work dialog, which offers either a duration or a repetition count;
     * initAsRepetitions becomes the dialog's switch state.
     */
    public static final class ShowWorkTimeRepetitionsConfigDialog extends DialogEvent {
        public final String dialogTitle;
        public final boolean initAsRepetitions;
        public final int initialRepetitions;
        public final int initialTimeValue;
        /**
         * Always 1 for this event; DialogEventHandler assigns it to the dialog's initialTime
         * field.
         */
        public final int minSeconds;

        /**
         * The argument order differs from the field order: time comes before repetitions, and the
         * mode flag comes last.
         */
        public ShowWorkTimeRepetitionsConfigDialog(
            String dialogTitle,
            int initialTimeValue,
            int initialRepetitions,
            boolean initAsRepetitions
        ) {
            super();
            Intrinsics.checkNotNullParameter(dialogTitle, "dialogTitle");
            this.dialogTitle = dialogTitle;
            this.initialTimeValue = initialTimeValue;
            this.initialRepetitions = initialRepetitions;
            this.minSeconds = 1;
            this.initAsRepetitions = initAsRepetitions;
        }

        @Override
        public final String toString() {
            return
                new StringBuilder("ShowWorkTimeRepetitionsConfigDialog(dialogTitle=")
                    .append(this.dialogTitle)
                    .append(", initialTimeValue=")
                    .append(this.initialTimeValue)
                    .append(", initialRepetitions=")
                    .append(this.initialRepetitions)
                    .append(", minSeconds=")
                    .append(this.minSeconds)
                    .append(", initAsRepetitions=")
                .append(this.initAsRepetitions)
                .append(')').toString();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object)
                return true;
            if (!(object instanceof ShowWorkTimeRepetitionsConfigDialog))
                return false;
            ShowWorkTimeRepetitionsConfigDialog other = (ShowWorkTimeRepetitionsConfigDialog) object;
            return !Intrinsics.areEqual(this.dialogTitle, other.dialogTitle)
                ? false
                : this.initialTimeValue != other.initialTimeValue
                ? false
                : this.initialRepetitions != other.initialRepetitions
                ? false
                : this.minSeconds != other.minSeconds
                ? false
                : this.initAsRepetitions == other.initAsRepetitions;
        }

        @Override
        public final int hashCode() {
            int n = this.dialogTitle.hashCode();
            // Uses the same 31-multiplier fold as the other events. The boolean then adds 1 when
            // true and 0 when false, so toggling only initAsRepetitions changes the hash by
            // exactly 1.
            n = (((n * 31 + this.initialTimeValue) * 31 + this.initialRepetitions) * 31 + this.minSeconds) * 31;
            boolean n2 = this.initAsRepetitions;
            if (n2)
                n2 = true;
            return n + (n2 ? 1 : 0);
        }
    }

    /**
     * Asks for the iterations dialog, which takes either a count of iterations or a time per
     * iteration; initAsTime picks the mode the dialog starts in.
     */
    public static final class ShowIterationsConfigDialog extends DialogEvent {
        public final String dialogTitle;
        public final boolean initAsTime;
        public final int initialIterationTime;
        public final int initialIterations;

        /**
         * Both ints come before the title here, unlike in the other dialog events, so callers must
         * not swap initialIterations and initialIterationTime.
         */
        public ShowIterationsConfigDialog(
            int initialIterations,
            int initialIterationTime,
            String dialogTitle,
            boolean initAsTime
        ) {
            super();
            Intrinsics.checkNotNullParameter(dialogTitle, "dialogTitle");
            this.dialogTitle = dialogTitle;
            this.initialIterations = initialIterations;
            this.initialIterationTime = initialIterationTime;
            this.initAsTime = initAsTime;
        }

        @Override
        public final String toString() {
            return
                new StringBuilder("ShowIterationsConfigDialog(dialogTitle=")
                    .append(this.dialogTitle)
                    .append(", initialIterations=")
                    .append(this.initialIterations)
                    .append(", initialIterationTime=")
                    .append(this.initialIterationTime)
                    .append(", initAsTime=")
                .append(this.initAsTime)
                .append(')').toString();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object)
                return true;
            if (!(object instanceof ShowIterationsConfigDialog))
                return false;
            ShowIterationsConfigDialog other = (ShowIterationsConfigDialog) object;
            return !Intrinsics.areEqual(this.dialogTitle, other.dialogTitle)
                ? false
                : this.initialIterations != other.initialIterations
                ? false
                : this.initialIterationTime != other.initialIterationTime
                ? false
                : this.initAsTime == other.initAsTime;
        }

        @Override
        public final int hashCode() {
            int n = this.dialogTitle.hashCode();
            n = (n * 31 + this.initialIterations) * 31 + this.initialIterationTime;
            boolean n2 = this.initAsTime;
            if (n2)
                n2 = true;
            // The boolean is added after a final multiply by 31, following the equals order:
            // title, iterations, iteration time, then the flag.
            return n * 31 + (n2 ? 1 : 0);
        }
    }

    /**
     * Posted after a save succeeds; the handler reloads the exercise list and then shows a
     * confirmation snackbar.
     */
    public static final class ExerciseSavedMessage extends DialogEvent {

        public static final ExerciseSavedMessage INSTANCE = new ExerciseSavedMessage();
    }

    /**
     * Carries text that is ready to display and is shown as a short snackbar.
     */
    public static final class ShowErrorMessage extends DialogEvent {

        public final String message;

        public ShowErrorMessage(String message) {
            super();
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowErrorMessage(message=").append(this.message).append(')').toString();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object)
                return true;
            if (!(object instanceof ShowErrorMessage))
                return false;
            ShowErrorMessage other = (ShowErrorMessage) object;
            return Intrinsics.areEqual(this.message, other.message);
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }
    }

    /**
     * Posted from the save menu option in StartFragment to open ExerciseSaveDialogFragment.
     */
    public static final class ShowExerciseSaveDialog extends DialogEvent {

        public static final ShowExerciseSaveDialog INSTANCE = new ShowExerciseSaveDialog();
    }

    /**
     * Carries the exercise to launch in TimerActivity; equality and hashCode delegate to the
     * exercise itself.
     */
    public static final class StartExercise extends DialogEvent {

        public final Exercise exercise;

        public StartExercise(Exercise exercise) {
            this.exercise = exercise;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object)
                return true;
            if (!(object instanceof StartExercise))
                return false;
            StartExercise other = (StartExercise) object;
            return !Intrinsics.areEqual(this.exercise, other.exercise) ? false : true;
        }

        @Override
        public final int hashCode() {
            return this.exercise.hashCode();
        }

        @Override
        public final String toString() {
            return "StartExercise(exercise=" + this.exercise + ")";
        }
    }
}
