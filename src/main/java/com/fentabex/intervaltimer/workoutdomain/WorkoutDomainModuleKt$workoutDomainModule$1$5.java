/*
 * Koin factory for WorkoutExporter: it resolves Context, ResourceResolver, WorkoutRepository,
 * MediaStorage and Gson by class and passes them positionally to WorkoutExporterImpl. Unlike the
 * importer factory, it takes no WorkoutDao, so among its arguments only the repository leads to
 * stored workouts. Gson is the same single the DAO uses. ResourceResolver is requested only by
 * this factory in the module.
 */
package com.fentabex.intervaltimer.workoutdomain;

import android.content.Context;

import app.media.MediaStorage;
import app.resources.ResourceResolver;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class WorkoutDomainModuleKt$workoutDomainModule$1$5 extends Lambda<WorkoutExporter>
        implements Function2<Scope, DefinitionParameters, WorkoutExporter> {
    public static final WorkoutDomainModuleKt$workoutDomainModule$1$5 INSTANCE = new WorkoutDomainModuleKt$workoutDomainModule$1$5();

    public WorkoutDomainModuleKt$workoutDomainModule$1$5() {
        super(2);
    }

    @Override
    public final WorkoutExporter invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WorkoutExporterImpl((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (ResourceResolver) single.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null),
                (WorkoutRepository) single.get(Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null, null),
                (MediaStorage) single.get(Reflection.getOrCreateKotlinClass(MediaStorage.class), null, null),
                (Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
