/*
 * Koin factory that opens the Room database WorkoutStatisticsDatabase under the name
 * workout_statistics_database, using the Context resolved from the scope. Registering
 * MIGRATION_1_2 lets Room upgrade an existing version-1 database instead of failing when it is
 * opened at version 2. Any later schema version needs its own migration added here. It is
 * registered as a single, so one database object is shared.
 */
package com.fentabex.intervaltimer.workoutdomain;

import android.content.Context;

import androidx.room.Room;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class WorkoutDomainModuleKt$workoutDomainModule$1$7 extends Lambda<WorkoutStatisticsDatabase>
        implements Function2<Scope, DefinitionParameters, WorkoutStatisticsDatabase> {
    public static final WorkoutDomainModuleKt$workoutDomainModule$1$7 INSTANCE = new WorkoutDomainModuleKt$workoutDomainModule$1$7();

    public WorkoutDomainModuleKt$workoutDomainModule$1$7() {
        super(2);
    }

    @Override
    public final WorkoutStatisticsDatabase invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return (WorkoutStatisticsDatabase) Room.databaseBuilder((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), WorkoutStatisticsDatabase.class, "workout_statistics_database")
            .addMigrations(WorkoutStatisticsDatabaseKt.getMIGRATION_1_2())
            .build();
    }
}
