/*
 * Koin factory for WorkoutDao. From the resolving scope it fetches the PreferenceStore and Gson
 * singles by class, with no qualifier or parameters, and wraps them in a WorkoutDaoImpl. Because
 * it is registered as a single, one DAO is shared by the WorkoutRepository and WorkoutImporter
 * factories that request it.
 */
package com.fentabex.intervaltimer.workoutdomain;

import app.prefs.PreferenceStore;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class WorkoutDomainModuleKt$workoutDomainModule$1$1 extends Lambda<WorkoutDao>
        implements Function2<Scope, DefinitionParameters, WorkoutDao> {
    public static final WorkoutDomainModuleKt$workoutDomainModule$1$1 INSTANCE = new WorkoutDomainModuleKt$workoutDomainModule$1$1();

    public WorkoutDomainModuleKt$workoutDomainModule$1$1() {
        // super(2) declares the arity of this two-argument function.
        super(2);
    }

    @Override
    public final WorkoutDao invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WorkoutDaoImpl((PreferenceStore) single.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                (Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
