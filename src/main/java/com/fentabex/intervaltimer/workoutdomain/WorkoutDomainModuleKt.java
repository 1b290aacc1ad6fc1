package com.fentabex.intervaltimer.workoutdomain;

import androidx.lifecycle.p0_2;

import org.koin.core.module.Module;

public final class WorkoutDomainModuleKt {

    /**
     * Built once, when the class loads, and shared by every caller.
     */
    private static final Module workoutDomainModule = p0_2.createModule(WorkoutDomainModuleKt$workoutDomainModule$1.INSTANCE);

    public static final Module getWorkoutDomainModule() {
        return workoutDomainModule;
    }
}
