package com.fentabex.intervaltimer.workoutdomain;

import app.prefs.PreferenceStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import rc.a_2;

import t8.i_2;

import uc.b_2;

final class WorkoutDomainModuleKt$workoutDomainModule$1$1 extends Lambda<WorkoutDao>
        implements Function2<b_2, a_2, WorkoutDao> {
    public static final WorkoutDomainModuleKt$workoutDomainModule$1$1 INSTANCE = new WorkoutDomainModuleKt$workoutDomainModule$1$1();

    public WorkoutDomainModuleKt$workoutDomainModule$1$1() {
        super(2);
    }

    @Override
    public final WorkoutDao invoke(b_2 single, a_2 it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WorkoutDaoImpl((PreferenceStore) single.a(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null),
                (i_2) single.a(null, Reflection.getOrCreateKotlinClass(i_2.class), null));
    }
}
