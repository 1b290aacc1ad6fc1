/*
 * Koin factory for WorkoutStatisticsRepository. It resolves the Room database single, the Context
 * and the shared Gson, and passes them to WorkoutStatisticsRepositoryImpl in that order. The
 * database comes from the factory that opens workout_statistics_database with its 1-to-2
 * migration. Context is not registered in this module, so it has to be resolvable from elsewhere
 * in the Koin setup.
 */
package com.fentabex.intervaltimer.workoutdomain;

import android.content.Context;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class WorkoutDomainModuleKt$workoutDomainModule$1$3 extends Lambda<WorkoutStatisticsRepository>
        implements Function2<Scope, DefinitionParameters, WorkoutStatisticsRepository> {
    public static final WorkoutDomainModuleKt$workoutDomainModule$1$3 INSTANCE = new WorkoutDomainModuleKt$workoutDomainModule$1$3();

    public WorkoutDomainModuleKt$workoutDomainModule$1$3() {
        super(2);
    }

    @Override
    public final WorkoutStatisticsRepository invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WorkoutStatisticsRepositoryImpl((WorkoutStatisticsDatabase) single.get(Reflection.getOrCreateKotlinClass(WorkoutStatisticsDatabase.class), null, null),
                (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
