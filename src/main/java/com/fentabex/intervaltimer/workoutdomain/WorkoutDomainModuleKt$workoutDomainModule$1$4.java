/*
 * Koin factory for WorkoutImporter: it passes Context, WorkoutDao, WorkoutRepository, MediaStorage
 * and Gson to WorkoutImporterImpl. The importer gets both the DAO and a repository built over that
 * same DAO instance. Its Gson is the same default-configured single that WorkoutDaoImpl uses for
 * storage. MediaStorage and Context are not registered in this module, so both must be resolvable
 * from elsewhere.
 */
package com.fentabex.intervaltimer.workoutdomain;

import android.content.Context;

import app.media.MediaStorage;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class WorkoutDomainModuleKt$workoutDomainModule$1$4 extends Lambda<WorkoutImporter>
        implements Function2<Scope, DefinitionParameters, WorkoutImporter> {
    public static final WorkoutDomainModuleKt$workoutDomainModule$1$4 INSTANCE = new WorkoutDomainModuleKt$workoutDomainModule$1$4();

    public WorkoutDomainModuleKt$workoutDomainModule$1$4() {
        super(2);
    }

    @Override
    public final WorkoutImporter invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WorkoutImporterImpl((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (WorkoutDao) single.get(Reflection.getOrCreateKotlinClass(WorkoutDao.class), null, null),
                (WorkoutRepository) single.get(Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null, null),
                (MediaStorage) single.get(Reflection.getOrCreateKotlinClass(MediaStorage.class), null, null),
                (Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
