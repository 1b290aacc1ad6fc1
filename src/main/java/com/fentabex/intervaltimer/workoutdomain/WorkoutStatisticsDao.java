package com.fentabex.intervaltimer.workoutdomain;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Database Access Object for
 * the database of recorded workouts.
 *
 * @See ExerciseStatistics
 */
public interface WorkoutStatisticsDao {

    /**
     * Each write below runs in its own transaction in the implementation, so a failing call leaves
     * the table unchanged.
     */
    void insert(ExerciseStatistics record);

    void delete(ExerciseStatistics record);

    void deleteAll();

    void insertAll(List<ExerciseStatistics> records);

    /**
     * The returned LiveData re-runs the query whenever exercise_statistics changes; readAll is the
     * one-shot blocking variant.
     */
    LiveData<List<ExerciseStatistics>> getAll();

    List<ExerciseStatistics> readAll();

}
