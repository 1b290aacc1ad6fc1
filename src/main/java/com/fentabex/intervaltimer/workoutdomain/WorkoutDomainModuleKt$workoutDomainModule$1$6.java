package com.fentabex.intervaltimer.workoutdomain;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rc.a_2;

import t8.i_2;

import uc.b_2;

final class WorkoutDomainModuleKt$workoutDomainModule$1$6 extends Lambda<i_2> implements Function2<b_2, a_2, i_2> {
    public static final WorkoutDomainModuleKt$workoutDomainModule$1$6 INSTANCE = new WorkoutDomainModuleKt$workoutDomainModule$1$6();

    public WorkoutDomainModuleKt$workoutDomainModule$1$6() {
        super(2);
    }

    @Override
    public final i_2 invoke(b_2 single, a_2 it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Builds the shared Gson instance
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        TypeToken<?> nullKeySurrogate = i_2.n;
        // Untyped JSON numbers are read as doubles; numbers declared as Number are parsed lazily.
        ToNumberPolicy objectToNumberStrategy = ToNumberPolicy.DOUBLE;
        ToNumberPolicy numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        int size = factories.size();
        // The capacity allows for the user factories, the hierarchy factories and three more
        // entries.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // User factories are reversed so that the ones registered later take precedence; hierarchy
        // factories are reversed the same way and placed after them.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        boolean supportsSqlTypes = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        return new i_2(excluder, fieldNamingPolicy, instanceCreators, true, true, longSerializationPolicy, factories,
                hierarchyFactories, allFactories, objectToNumberStrategy, numberToNumberStrategy);
    }
}
