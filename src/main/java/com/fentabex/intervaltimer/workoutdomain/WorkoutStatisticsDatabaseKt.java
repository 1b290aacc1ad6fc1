package com.fentabex.intervaltimer.workoutdomain;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * This file stores migrations for the database
 * {@link WorkoutStatisticsDatabase}.
 *
 * If the scheme of a database has changed,
 * a migration object has to be added here with
 * the respective SQL command so Room knows how
 * to correctly map an old database file
 * to the new schema.
 */
public final class WorkoutStatisticsDatabaseKt {
    /**
     * Version 1 rows gain custom_intervals_used with default 0, so old workouts read as not using
     * custom intervals.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // DEFAULT 0 NOT NULL must match the entity schema, otherwise validation after
            // migrating rejects the table.
            database.execSQL("ALTER TABLE exercise_statistics ADD COLUMN custom_intervals_used INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final Migration getMIGRATION_1_2() {
        return MIGRATION_1_2;
    }
}
