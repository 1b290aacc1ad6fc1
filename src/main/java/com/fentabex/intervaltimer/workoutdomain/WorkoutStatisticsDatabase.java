package com.fentabex.intervaltimer.workoutdomain;

import androidx.room.RoomDatabase;

/**
 * Database to interact with records of past workouts.
 *
 * @See ExerciseStatistics
 */
public abstract class WorkoutStatisticsDatabase extends RoomDatabase {
    /**
     * Room supplies the implementation; callers obtain the DAO only through this method.
     */
    public abstract WorkoutStatisticsDao workoutStatisticsDao();
}
