/*
 * Module body handed to AppHelpers.createModule by WorkoutDomainModuleKt. Given the Module, it
 * pairs each domain type with its factory singleton and adds the pairs to the module's definition
 * set. The factories are only stored here, not run, so each dependency is resolved when Koin first
 * asks for a type. That is why WorkoutDao can be registered before the Gson it needs. Context,
 * PreferenceStore, MediaStorage and ResourceResolver are requested by these factories but
 * registered elsewhere.
 */
package com.fentabex.intervaltimer.workoutdomain;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

final class WorkoutDomainModuleKt$workoutDomainModule$1 extends Lambda implements Function1 {
    public static final WorkoutDomainModuleKt$workoutDomainModule$1 INSTANCE = new WorkoutDomainModuleKt$workoutDomainModule$1();

    /**
     * super(1) declares the arity of this one-argument function.
     */
    public WorkoutDomainModuleKt$workoutDomainModule$1() {
        super(1);
    }

    /**
     * Registers seven definitions in the root scope, each made with an options value from
     * module.makeOptions(false, false).
     */
    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Registers the workout domain definitions in the module
        Function2 function2 = WorkoutDomainModuleKt$workoutDomainModule$1$1.INSTANCE;
        Options options$default = module.makeOptions(false, false);
        Qualifier rootScope = module.getRootScope();
        // Arguments are the root scope, the primary type and a null qualifier, so lookups go by
        // class alone. Then come the factory, Kind.Single, an empty secondary-type list (so the
        // instance is found only by this type), the options and empty properties.
        BeanDefinition definition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WorkoutDao.class), null, function2, Kind.Single, CollectionsKt.emptyList(), options$default, new Properties(new HashMap<>()));
        // The definitions set is fetched once and reused for every later addition.
        HashSet definitions = module.getDefinitions();
        ModuleKt.addDefinition(definitions, definition);
        Function2 function21 = WorkoutDomainModuleKt$workoutDomainModule$1$2.INSTANCE;
        Options options$default2 = module.makeOptions(false, false);
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null, function21, Kind.Single, CollectionsKt.emptyList(), options$default2, new Properties(new HashMap<>())));
        Function2 function22 = WorkoutDomainModuleKt$workoutDomainModule$1$3.INSTANCE;
        Options options$default3 = module.makeOptions(false, false);
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WorkoutStatisticsRepository.class), null, function22, Kind.Single, CollectionsKt.emptyList(), options$default3, new Properties(new HashMap<>())));
        Function2 function23 = WorkoutDomainModuleKt$workoutDomainModule$1$4.INSTANCE;
        Options options$default4 = module.makeOptions(false, false);
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WorkoutImporter.class), null, function23, Kind.Single, CollectionsKt.emptyList(), options$default4, new Properties(new HashMap<>())));
        Function2 function24 = WorkoutDomainModuleKt$workoutDomainModule$1$5.INSTANCE;
        Options options$default5 = module.makeOptions(false, false);
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WorkoutExporter.class), null, function24, Kind.Single, CollectionsKt.emptyList(), options$default5, new Properties(new HashMap<>())));
        Function2 function25 = WorkoutDomainModuleKt$workoutDomainModule$1$6.INSTANCE;
        Options options$default6 = module.makeOptions(false, false);
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Gson.class), null, function25, Kind.Single, CollectionsKt.emptyList(), options$default6, new Properties(new HashMap<>())));
        Function2 function26 = WorkoutDomainModuleKt$workoutDomainModule$1$7.INSTANCE;
        Options options$default7 = module.makeOptions(false, false);
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WorkoutStatisticsDatabase.class), null, function26, Kind.Single, CollectionsKt.emptyList(), options$default7, new Properties(new HashMap<>())));
    }

    /**
     * Generic Function1 entry point: it casts the argument to Module and returns Unit.INSTANCE, as
     * a Kotlin Unit-returning lambda must.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Module) o);
        return Unit.INSTANCE;
    }
}
