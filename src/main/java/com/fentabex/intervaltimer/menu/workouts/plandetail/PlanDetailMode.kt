package com.fentabex.intervaltimer.menu.workouts.plandetail

/** Whether the plan editor creates a new plan or updates a stored one (the intent carries the name). */
enum class PlanDetailMode {
    /**
     * Adding a value makes every exhaustive when over this enum fail to compile until it is
     * handled.
     */
    CREATE,
    UPDATE,
}
