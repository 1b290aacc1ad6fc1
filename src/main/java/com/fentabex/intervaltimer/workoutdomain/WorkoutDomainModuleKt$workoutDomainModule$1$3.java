package com.fentabex.intervaltimer.workoutdomain;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import rc.a_2;

import t8.i_2;

import uc.b_2;

final class WorkoutDomainModuleKt$workoutDomainModule$1$3 extends Lambda<WorkoutStatisticsRepository>
        implements Function2<b_2, a_2, WorkoutStatisticsRepository> {
    public static final WorkoutDomainModuleKt$workoutDomainModule$1$3 INSTANCE = new WorkoutDomainModuleKt$workoutDomainModule$1$3();

    public WorkoutDomainModuleKt$workoutDomainModule$1$3() {
        super(2);
    }

    @Override
    public final WorkoutStatisticsRepository invoke(b_2 single, a_2 it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WorkoutStatisticsRepositoryImpl((WorkoutStatisticsDatabase) single.a(null, Reflection.getOrCreateKotlinClass(WorkoutStatisticsDatabase.class), null),
                (Context) single.a(null, Reflection.getOrCreateKotlinClass(Context.class), null),
                (i_2) single.a(null, Reflection.getOrCreateKotlinClass(i_2.class), null));
    }
}
