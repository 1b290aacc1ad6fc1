/*
 * Koin factory for the one Gson single that WorkoutDaoImpl, the statistics repository, the
 * importer and the exporter all resolve. Adding builder options here therefore changes the JSON
 * handling of every one of them, including how strings already stored in preferences are parsed.
 */
package com.fentabex.intervaltimer.workoutdomain;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class WorkoutDomainModuleKt$workoutDomainModule$1$6 extends Lambda<Gson> implements Function2<Scope, DefinitionParameters, Gson> {
    public static final WorkoutDomainModuleKt$workoutDomainModule$1$6 INSTANCE = new WorkoutDomainModuleKt$workoutDomainModule$1$6();

    public WorkoutDomainModuleKt$workoutDomainModule$1$6() {
        super(2);
    }

    @Override
    public final Gson invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Builds the shared Gson instance with the default settings
        return new GsonBuilder().create();
    }
}
