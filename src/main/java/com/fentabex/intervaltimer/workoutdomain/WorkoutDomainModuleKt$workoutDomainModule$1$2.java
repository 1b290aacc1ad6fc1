package com.fentabex.intervaltimer.workoutdomain;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import rc.a_2;

import uc.b_2;

final class WorkoutDomainModuleKt$workoutDomainModule$1$2 extends Lambda<WorkoutRepository>
        implements Function2<b_2, a_2, WorkoutRepository> {
    public static final WorkoutDomainModuleKt$workoutDomainModule$1$2 INSTANCE = new WorkoutDomainModuleKt$workoutDomainModule$1$2();

    public WorkoutDomainModuleKt$workoutDomainModule$1$2() {
        super(2);
    }

    @Override
    public final WorkoutRepository invoke(b_2 single, a_2 it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WorkoutRepositoryImpl((WorkoutDao) single.a(null, Reflection.getOrCreateKotlinClass(WorkoutDao.class), null));
    }
}
