/*
 * Koin factory for WorkoutRepository: it resolves the WorkoutDao single from the same scope and
 * wraps it in a WorkoutRepositoryImpl. The importer therefore receives a repository built over the
 * same DAO instance it gets directly. DefinitionParameters is only null-checked, so nothing from
 * the call site reaches the constructor.
 */
package com.fentabex.intervaltimer.workoutdomain;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class WorkoutDomainModuleKt$workoutDomainModule$1$2 extends Lambda<WorkoutRepository>
        implements Function2<Scope, DefinitionParameters, WorkoutRepository> {
    public static final WorkoutDomainModuleKt$workoutDomainModule$1$2 INSTANCE = new WorkoutDomainModuleKt$workoutDomainModule$1$2();

    public WorkoutDomainModuleKt$workoutDomainModule$1$2() {
        super(2);
    }

    @Override
    public final WorkoutRepository invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WorkoutRepositoryImpl((WorkoutDao) single.get(Reflection.getOrCreateKotlinClass(WorkoutDao.class), null, null));
    }
}
