/*
 * Gson TypeToken subclass that keeps List<PlanDto> available at runtime despite erasure.
 */
package com.fentabex.intervaltimer.workoutdomain;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class WorkoutDaoImpl$readAllPlans$1$1 extends TypeToken<List<PlanDto>> {
}
