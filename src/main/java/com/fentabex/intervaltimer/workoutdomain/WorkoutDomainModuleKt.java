package com.fentabex.intervaltimer.workoutdomain;

import androidx.lifecycle.p0_2;

import qc.a_2;

public final class WorkoutDomainModuleKt {

    /**
     * Built once, when the class loads, and shared by every caller.
     */
    private static final a_2 workoutDomainModule = p0_2.u(WorkoutDomainModuleKt$workoutDomainModule$1.INSTANCE);

    public static final a_2 getWorkoutDomainModule() {
        return workoutDomainModule;
    }
}
