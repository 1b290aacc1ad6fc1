/*
 * Builds the workout domain Koin module once, at class initialization, and returns that same
 * Module to every caller.
 */
package com.fentabex.intervaltimer.workoutdomain;

import androidx.lifecycle.AppHelpers;

import org.koin.core.module.Module;

public final class WorkoutDomainModuleKt {

    private static final Module workoutDomainModule = AppHelpers.createModule(WorkoutDomainModuleKt$workoutDomainModule$1.INSTANCE);

    public static final Module getWorkoutDomainModule() {
        return workoutDomainModule;
    }
}
