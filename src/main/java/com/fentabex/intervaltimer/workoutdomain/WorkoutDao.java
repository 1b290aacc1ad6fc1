/*
 * Declares name-keyed storage of exercise and plan DTOs: create, delete one or many, read whole
 * lists, and update by previous name. WorkoutDaoImpl keeps both lists as JSON strings in
 * preferences.
 */
package com.fentabex.intervaltimer.workoutdomain;

import java.util.List;

public interface WorkoutDao {

    void createExercise(ExerciseDto exerciseDto);

    void createPlan(PlanDto planDto);

    void deleteExercise(String exerciseName);

    void deleteExercises(List<String> exerciseNames);

    void deletePlan(String planName);

    void deletePlans(List<String> planNames);

    List<ExerciseDto> readAllExercises();

    List<PlanDto> readAllPlans();

    void updateExercise(String previousExerciseName, ExerciseDto updatedExerciseDto);

    void updatePlan(String previousPlanName, PlanDto updatedPlanDto);
}
