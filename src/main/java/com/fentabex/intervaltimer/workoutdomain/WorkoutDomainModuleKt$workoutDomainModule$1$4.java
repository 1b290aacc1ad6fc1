package com.fentabex.intervaltimer.workoutdomain;

import android.content.Context;

import app.media.MediaStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import rc.a_2;

import t8.i_2;

import uc.b_2;

final class WorkoutDomainModuleKt$workoutDomainModule$1$4 extends Lambda<WorkoutImporter>
        implements Function2<b_2, a_2, WorkoutImporter> {
    public static final WorkoutDomainModuleKt$workoutDomainModule$1$4 INSTANCE = new WorkoutDomainModuleKt$workoutDomainModule$1$4();

    public WorkoutDomainModuleKt$workoutDomainModule$1$4() {
        super(2);
    }

    @Override
    public final WorkoutImporter invoke(b_2 single, a_2 it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WorkoutImporterImpl((Context) single.a(null, Reflection.getOrCreateKotlinClass(Context.class), null),
                (WorkoutDao) single.a(null, Reflection.getOrCreateKotlinClass(WorkoutDao.class), null),
                (WorkoutRepository) single.a(null, Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null),
                (MediaStorage) single.a(null, Reflection.getOrCreateKotlinClass(MediaStorage.class), null),
                (i_2) single.a(null, Reflection.getOrCreateKotlinClass(i_2.class), null));
    }
}
