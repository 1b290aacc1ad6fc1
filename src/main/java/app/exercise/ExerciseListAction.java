/*
 * Defines the one-shot requests that the exercise list's view model posts for its screen. Each
 * request is a nested subclass of one abstract base. Requests without data are singletons reached
 * through INSTANCE. Requests with data keep it in final fields and get value equality, a matching
 * hashCode and a readable toString. ExerciseItemSelectedHandler, for example, posts a
 * ShowExercisePresetSaveDialog to the view model's events.
 */
package app.exercise;

import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract root of the action types. Every request below extends it, so one events holder can
 * carry any of them.
 */
public abstract class ExerciseListAction {

    /**
     * Has no payload. Like every singleton here, it keeps Object's identity equality, so only the
     * shared INSTANCE compares equal to itself and fresh instances should not be created.
     */
    public static final class ClearExerciseSelection extends ExerciseListAction {
        public static final ClearExerciseSelection INSTANCE = new ClearExerciseSelection();
    }

    public static final class CopyExercise extends ExerciseListAction {
        public static final CopyExercise INSTANCE = new CopyExercise();
    }

    /**
     * Carries the name of the exercise to edit. Two EditExercise values are equal exactly when
     * their names are equal.
     */
    public static final class EditExercise extends ExerciseListAction {
        public final String exerciseName;

        public EditExercise(String exerciseName) {
            super();
            // Rejecting a null name up front lets hashCode and toString use the field without null
            // checks.
            Intrinsics.checkNotNullParameter(exerciseName, "exerciseName");
            this.exerciseName = exerciseName;
        }

        /**
         * The identity check comes first, then the type test, then the field comparison.
         * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditExercise)) {
                return false;
            }
            EditExercise editExercise = (EditExercise) other;
            if (!Intrinsics.areEqual(this.exerciseName, editExercise.exerciseName)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.exerciseName.hashCode();
        }

        /**
         * Produces text such as EditExercise(exerciseName=Squats).
         */
        public String toString() {
            return new StringBuilder("EditExercise(exerciseName=").append(this.exerciseName).append(')').toString();
        }
    }

    /**
     * Stateless singleton paired with ShowExportLoading, which appears further down.
     */
    public static final class DismissExportLoading extends ExerciseListAction {
        public static final DismissExportLoading INSTANCE = new DismissExportLoading();
    }

    public static final class EnterSelectionMode extends ExerciseListAction {
        public static final EnterSelectionMode INSTANCE = new EnterSelectionMode();
    }

    public static final class ExitExerciseEdit extends ExerciseListAction {
        public static final ExitExerciseEdit INSTANCE = new ExitExerciseEdit();
    }

    public static final class ReloadPlans extends ExerciseListAction {
        public static final ReloadPlans INSTANCE = new ReloadPlans();
    }

    public static final class ResetExerciseList extends ExerciseListAction {
        public static final ResetExerciseList INSTANCE = new ResetExerciseList();
    }

    public static final class SaveExerciseOrder extends ExerciseListAction {
        public static final SaveExerciseOrder INSTANCE = new SaveExerciseOrder();
    }

    /**
     * Carries the requested display mode as a primitive, so unlike the reference-carrying actions
     * it needs no null check.
     */
    public static final class SetDisplayMode extends ExerciseListAction {
        public final boolean compactViewMode;

        public SetDisplayMode(boolean compactViewMode) {
            this.compactViewMode = compactViewMode;
        }

        /**
         * Two SetDisplayMode values are equal when their flags match, so there are only two
         * distinct values.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetDisplayMode)) {
                return false;
            }
            SetDisplayMode setDisplayMode = (SetDisplayMode) other;
            if (this.compactViewMode != setDisplayMode.compactViewMode) {
                return false;
            }
            return true;
        }

        /**
         * Returns 1 for true and 0 for false, so equal values hash alike and the two possible
         * values hash differently.
         */
        public int hashCode() {
            boolean compact = this.compactViewMode;
            if (compact) {
                return 1;
            }
            return compact ? 1 : 0;
        }

        public String toString() {
            return new StringBuilder("SetDisplayMode(compactViewMode=").append(this.compactViewMode).append(')').toString();
        }
    }

    /**
     * Carries the name of the exercise to be copied. Equality and hashing follow that string.
     */
    public static final class ShowCopyExerciseDialog extends ExerciseListAction {
        public final String exerciseToCopy;

        public ShowCopyExerciseDialog(String exerciseToCopy) {
            super();
            Intrinsics.checkNotNullParameter(exerciseToCopy, "exerciseToCopy");
            this.exerciseToCopy = exerciseToCopy;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowCopyExerciseDialog)) {
                return false;
            }
            ShowCopyExerciseDialog showCopyExerciseDialog = (ShowCopyExerciseDialog) other;
            if (!Intrinsics.areEqual(this.exerciseToCopy, showCopyExerciseDialog.exerciseToCopy)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.exerciseToCopy.hashCode();
        }

        public String toString() {
            return new StringBuilder("ShowCopyExerciseDialog(exerciseToCopy=").append(this.exerciseToCopy).append(')').toString();
        }
    }

    /**
     * Carries the message text to show. Two errors with the same text compare equal.
     */
    public static final class ShowErrorDialog extends ExerciseListAction {
        public final String message;

        public ShowErrorDialog(String message) {
            super();
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowErrorDialog)) {
                return false;
            }
            ShowErrorDialog showErrorDialog = (ShowErrorDialog) other;
            if (!Intrinsics.areEqual(this.message, showErrorDialog.message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return new StringBuilder("ShowErrorDialog(message=").append(this.message).append(')').toString();
        }
    }

    public static final class ShowExerciseAdd extends ExerciseListAction {
        public static final ShowExerciseAdd INSTANCE = new ShowExerciseAdd();
    }

    /**
     * Carries the list items whose removal needs the plan warning. Equality delegates to
     * List.equals, so two lists with the same items in the same order compare equal whatever their
     * list class.
     */
    public static final class ShowExerciseDeleteFromPlanWarningDialog extends ExerciseListAction {
        public final List<ExerciseListItem> exercises;

        public ShowExerciseDeleteFromPlanWarningDialog(List<ExerciseListItem> exercises) {
            super();
            Intrinsics.checkNotNullParameter(exercises, "exercises");
            this.exercises = exercises;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowExerciseDeleteFromPlanWarningDialog)) {
                return false;
            }
            ShowExerciseDeleteFromPlanWarningDialog showExerciseDeleteFromPlanWarningDialog = (ShowExerciseDeleteFromPlanWarningDialog) other;
            if (!Intrinsics.areEqual(this.exercises, showExerciseDeleteFromPlanWarningDialog.exercises)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.exercises.hashCode();
        }

        public String toString() {
            // String concatenation uses the list's own toString to render the items.
            return "ShowExerciseDeleteFromPlanWarningDialog(exercises=" + this.exercises + ")";
        }
    }

    /**
     * Same shape as the plan variant, but a distinct type. The instanceof test keeps the two from
     * ever comparing equal, even when they hold the same list.
     */
    public static final class ShowExerciseDeleteWarningDialog extends ExerciseListAction {
        public final List<ExerciseListItem> exercises;

        public ShowExerciseDeleteWarningDialog(List<ExerciseListItem> exercises) {
            super();
            Intrinsics.checkNotNullParameter(exercises, "exercises");
            this.exercises = exercises;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowExerciseDeleteWarningDialog)) {
                return false;
            }
            ShowExerciseDeleteWarningDialog showExerciseDeleteWarningDialog = (ShowExerciseDeleteWarningDialog) other;
            if (!Intrinsics.areEqual(this.exercises, showExerciseDeleteWarningDialog.exercises)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.exercises.hashCode();
        }

        public String toString() {
            return "ShowExerciseDeleteWarningDialog(exercises=" + this.exercises + ")";
        }
    }

    public static final class ShowExerciseEditor extends ExerciseListAction {
        public static final ShowExerciseEditor INSTANCE = new ShowExerciseEditor();
    }

    /**
     * Carries the row picked for saving as a preset. Equality and hashing come from
     * ExerciseListItem's own equals and hashCode.
     */
    public static final class ShowExercisePresetSaveDialog extends ExerciseListAction {
        public final ExerciseListItem exercisePreset;

        public ShowExercisePresetSaveDialog(ExerciseListItem exercisePreset) {
            super();
            Intrinsics.checkNotNullParameter(exercisePreset, "exercisePreset");
            this.exercisePreset = exercisePreset;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowExercisePresetSaveDialog)) {
                return false;
            }
            ShowExercisePresetSaveDialog showExercisePresetSaveDialog = (ShowExercisePresetSaveDialog) other;
            if (!Intrinsics.areEqual(this.exercisePreset, showExercisePresetSaveDialog.exercisePreset)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.exercisePreset.hashCode();
        }

        public String toString() {
            return "ShowExercisePresetSaveDialog(exercisePreset=" + this.exercisePreset + ")";
        }
    }

    /**
     * Stateless singleton paired with DismissExportLoading.
     */
    public static final class ShowExportLoading extends ExerciseListAction {
        public static final ShowExportLoading INSTANCE = new ShowExportLoading();
    }

    public static final class ShowExerciseSearch extends ExerciseListAction {
        public static final ShowExerciseSearch INSTANCE = new ShowExerciseSearch();
    }

    /**
     * Carries the order that the sort dialog should preselect.
     */
    public static final class ShowExercisesSortDialog extends ExerciseListAction {
        public final ExerciseSortOrder sortType;

        public ShowExercisesSortDialog(ExerciseSortOrder sortType) {
            super();
            Intrinsics.checkNotNullParameter(sortType, "sortType");
            this.sortType = sortType;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowExercisesSortDialog)) {
                return false;
            }
            ShowExercisesSortDialog showExercisesSortDialog = (ShowExercisesSortDialog) other;
            // Enum constants are single instances, so comparing references is enough here.
            if (this.sortType != showExercisesSortDialog.sortType) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.sortType.hashCode();
        }

        public String toString() {
            return "ShowExercisesSortDialog(sortType=" + this.sortType + ")";
        }
    }

    public static final class ShowPresetDialog extends ExerciseListAction {
        public static final ShowPresetDialog INSTANCE = new ShowPresetDialog();
    }

    /**
     * Carries one domain Exercise to start. Equality relies on Exercise.equals.
     */
    public static final class StartExercise extends ExerciseListAction {
        public final Exercise exercise;

        public StartExercise(Exercise exercise) {
            super();
            Intrinsics.checkNotNullParameter(exercise, "exercise");
            this.exercise = exercise;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartExercise)) {
                return false;
            }
            StartExercise startExercise = (StartExercise) other;
            if (!Intrinsics.areEqual(this.exercise, startExercise.exercise)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.exercise.hashCode();
        }

        public String toString() {
            return "StartExercise(exercise=" + this.exercise + ")";
        }
    }

    /**
     * Carries a domain ExercisePlan.
     */
    public static final class StartSelectedExercises extends ExerciseListAction {
        public final ExercisePlan exercisePlan;

        /**
         * The plan is stored without a null check, but hashCode and toString use it, so callers
         * must pass a non-null plan.
         */
        public StartSelectedExercises(ExercisePlan exercisePlan) {
            this.exercisePlan = exercisePlan;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartSelectedExercises)) {
                return false;
            }
            StartSelectedExercises startSelectedExercises = (StartSelectedExercises) other;
            if (!Intrinsics.areEqual(this.exercisePlan, startSelectedExercises.exercisePlan)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.exercisePlan.hashCode();
        }

        public String toString() {
            return "StartSelectedExercises(exercisePlan=" + this.exercisePlan + ")";
        }
    }
}
