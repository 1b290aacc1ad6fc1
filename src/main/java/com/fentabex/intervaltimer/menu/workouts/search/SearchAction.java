/*
 * Defines four value commands for the search screen's actions event: edit an exercise or a plan by
 * name, or start a given exercise or plan object. Each subclass holds a single field, and its
 * equals, hashCode and toString depend only on that field, so two actions with equal payloads
 * compare equal and print the same.
 */
package com.fentabex.intervaltimer.menu.workouts.search;

import kotlin.jvm.internal.Intrinsics;

import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;


/**
 * Has no state of its own; it is the common type for the actions event.
 */
public abstract class SearchAction {

    /**
     * Identifies the exercise by name only, not by the exercise object.
     */
    public static final class EditExerciseAction extends SearchAction {

        public final String exerciseName;

        public EditExerciseAction(String exerciseName) {
            // A null name throws here at once, so hashCode below can dereference the field without
            // a check.
            Intrinsics.checkNotNullParameter(exerciseName, "exerciseName");
            this.exerciseName = exerciseName;
        }

        public final String toString() {
            return new StringBuilder("EditExercise(exerciseName=").append(this.exerciseName).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditExerciseAction)) {
                return false;
            }
            EditExerciseAction editExerciseAction = (EditExerciseAction) obj;
            // Intrinsics.areEqual is a null-aware equals, so equality is plain string equality of
            // the names.
            if (!Intrinsics.areEqual(this.exerciseName, editExerciseAction.exerciseName)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.exerciseName.hashCode();
        }
    }

    /**
     * Identifies the plan by name only; a null name is rejected in the constructor like the
     * exercise action.
     */
    public static final class EditPlanAction extends SearchAction {

        public final String planName;

        public EditPlanAction(String planName) {
            Intrinsics.checkNotNullParameter(planName, "planName");
            this.planName = planName;
        }

        public final String toString() {
            return new StringBuilder("EditPlan(planName=").append(this.planName).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditPlanAction)) {
                return false;
            }
            EditPlanAction editPlanAction = (EditPlanAction) obj;
            if (!Intrinsics.areEqual(this.planName, editPlanAction.planName)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.planName.hashCode();
        }
    }

    /**
     * Carries the whole Exercise, so equality is delegated to Exercise.equals and is only as
     * strict as that class's own equality.
     */
    public static final class StartExerciseAction extends SearchAction {

        public final Exercise exercise;

        /**
         * Unlike the edit actions, this constructor performs no null check on its argument.
         */
        public StartExerciseAction(Exercise exercise) {
            this.exercise = exercise;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartExerciseAction)) {
                return false;
            }
            StartExerciseAction startExerciseAction = (StartExerciseAction) obj;
            if (!Intrinsics.areEqual(this.exercise, startExerciseAction.exercise)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.exercise.hashCode();
        }

        public final String toString() {
            // The text form embeds the exercise's own toString output.
            return "StartExercise(exercise=" + this.exercise + ')';
        }
    }

    /**
     * Carries the whole ExercisePlan; equality and hashing delegate to that class in the same way
     * as the start-exercise action.
     */
    public static final class StartPlanAction extends SearchAction {

        public final ExercisePlan plan;

        public StartPlanAction(ExercisePlan plan) {
            this.plan = plan;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartPlanAction)) {
                return false;
            }
            StartPlanAction startPlanAction = (StartPlanAction) obj;
            if (!Intrinsics.areEqual(this.plan, startPlanAction.plan)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.plan.hashCode();
        }

        public final String toString() {
            return "StartPlan(plan=" + this.plan + ')';
        }
    }
}
