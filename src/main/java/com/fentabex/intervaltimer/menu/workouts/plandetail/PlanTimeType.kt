package com.fentabex.intervaltimer.menu.workouts.plandetail

/** Which plan-wide time a time dialog sets: the plan's prepare time or the rest between exercises. */
enum class PlanTimeType {
    /**
     * Adding a value makes every exhaustive when over this enum fail to compile until it is
     * handled.
     */
    PREPARATION,
    REST,
}
