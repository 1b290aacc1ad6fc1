package com.fentabex.intervaltimer.workoutdomain;

import androidx.appcompat.widget.o_2;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mc.b_2;

import qc.a_2;

import t8.i_2;

final class WorkoutDomainModuleKt$workoutDomainModule$1 extends Lambda implements Function1 {
    public static final WorkoutDomainModuleKt$workoutDomainModule$1 INSTANCE = new WorkoutDomainModuleKt$workoutDomainModule$1();

    public WorkoutDomainModuleKt$workoutDomainModule$1() {
        super(1);
    }

    /**
     * Registers seven definitions in the root scope, each made with an options value from
     * module.a(false).
     */
    public final void invoke(a_2 module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Registers the workout domain definitions in the module
        Function2 function2 = WorkoutDomainModuleKt$workoutDomainModule$1$1.INSTANCE;
        b_2 options$default = module.a(false);
        sc.b_2 rootScope = module.a;
        mc.a_2 definition = new mc.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(WorkoutDao.class), function2, 1, options$default);
        HashSet definitions = module.c;
        // Definitions are keyed by the requested type, so each type here must appear only once.
        o_2.a(definitions, definition);
        Function2 function21 = WorkoutDomainModuleKt$workoutDomainModule$1$2.INSTANCE;
        b_2 options$default2 = module.a(false);
        o_2.a(definitions, new mc.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(WorkoutRepository.class), function21, 1, options$default2));
        Function2 function22 = WorkoutDomainModuleKt$workoutDomainModule$1$3.INSTANCE;
        b_2 options$default3 = module.a(false);
        o_2.a(definitions, new mc.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(WorkoutStatisticsRepository.class), function22, 1, options$default3));
        Function2 function23 = WorkoutDomainModuleKt$workoutDomainModule$1$4.INSTANCE;
        b_2 options$default4 = module.a(false);
        o_2.a(definitions, new mc.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(WorkoutImporter.class), function23, 1, options$default4));
        Function2 function24 = WorkoutDomainModuleKt$workoutDomainModule$1$5.INSTANCE;
        b_2 options$default5 = module.a(false);
        o_2.a(definitions, new mc.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(WorkoutExporter.class), function24, 1, options$default5));
        Function2 function25 = WorkoutDomainModuleKt$workoutDomainModule$1$6.INSTANCE;
        b_2 options$default6 = module.a(false);
        // The shared JSON instance is registered here as well, so the DAO, importer, exporter and
        // statistics repository all resolve this same one.
        o_2.a(definitions, new mc.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(i_2.class), function25, 1, options$default6));
        Function2 function26 = WorkoutDomainModuleKt$workoutDomainModule$1$7.INSTANCE;
        b_2 options$default7 = module.a(false);
        o_2.a(definitions, new mc.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(WorkoutStatisticsDatabase.class), function26, 1, options$default7));
    }

    @Override
    public Object invoke(Object o) {
        invoke((a_2) o);
        return Unit.INSTANCE;
    }
}
