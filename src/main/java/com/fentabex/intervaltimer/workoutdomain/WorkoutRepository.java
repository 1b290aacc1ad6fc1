/*
 * Declares a coroutine-facing workout store working in Exercise and ExercisePlan rather than the
 * DAO's DTOs. In the shown wiring, its implementation is built from the WorkoutDao single. Every
 * method takes a Continuation and returns Object, the Java form of a Kotlin suspend function.
 */
package com.fentabex.intervaltimer.workoutdomain;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WorkoutRepository {
    Object createExercise(
            Exercise exercise,
            Continuation<? super Unit> continuation
    );

    Object createPlan(
            ExercisePlan plan,
            Continuation<? super Unit> continuation
    );

    Object deleteExercise(
            String exerciseName,
            Continuation<? super Unit> continuation
    );

    Object deleteExercises(
            List<String> exerciseNames,
            Continuation<? super Unit> continuation
    );

    Object deletePlan(
            String planName,
            Continuation<? super Unit> continuation
    );

    Object deletePlans(
            List<String> planNames,
            Continuation<? super Unit> continuation
    );

    Object readAllExercisePlans(
            Continuation<? super List<ExercisePlan>> continuation
    );

    Object readAllExercises(Continuation<? super List<Exercise>> continuation);

    /**
     * Single-item reads by name have no counterpart in WorkoutDao, whose reads return whole lists.
     */
    Object readExercise(
            String exerciseName,
            Continuation<? super Exercise> continuation
    );

    Object readExercisePlan(
            String planName,
            Continuation<? super ExercisePlan> continuation
    );

    /**
     * Beyond the DAO's update, this takes an updateInPlans flag, which has no counterpart in
     * WorkoutDao.updateExercise.
     */
    Object updateExercise(
            String previousExerciseName,
            Exercise updatedExercise,
            boolean updateInPlans,
            Continuation<? super Unit> continuation
    );

    Object updatePlan(
            String previousPlanName,
            ExercisePlan updatedPlan,
            Continuation<? super Unit> continuation
    );
}
