@file:JvmName("PlanListItemMappers")

package app.planlist

import androidx.lifecycle.AppHelpers
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan

/** The list row of a plan: its times as clock texts, its exercise names and its total duration. */
fun ExercisePlan.toPlanListItem(doLastRest: Boolean, singlePrepare: Boolean): PlanListItem {
    val totalTime = AppHelpers.getPlanDuration(this, doLastRest, singlePrepare)
    // Only the first exercises-minus-one entries count, one for each gap between exercises, and a
    // negative entry means the plan rest time. Example: 3 exercises, custom rests [30, -1, 45] and
    // a plan rest of 20 give [30, 20].
    val restTimes = customPlanRestTimes?.take(maxOf(exercises.size - 1, 0))?.map { if (it < 0) planRestTime else it }
    // The average rest uses integer division, so [30, 20] gives 25. With no custom rests the text
    // is null.
    return PlanListItem(
        name,
        AppHelpers.formatClock(planPrepareTime),
        AppHelpers.formatClock(planRestTime),
        exercises,
        ArrayList(exercises.map { it.name }),
        totalTime,
        AppHelpers.formatClock(totalTime),
        useFirstExercisePrepareTime,
        favourite,
        this.singlePrepare,
        !useFirstExercisePrepareTime,
        if (restTimes.isNullOrEmpty()) null else AppHelpers.formatClock(restTimes.sum() / restTimes.size),
        customPlanRestTimes
    )
}

/** The plan a list row stands for. */
fun PlanListItem.toExercisePlan(): ExercisePlan = ExercisePlan(
    name,
    AppHelpers.parseTime(planPrepareTime),
    AppHelpers.parseTime(planRestTime),
    exercises,
    useFirstExercisePrepareTime,
    favourite,
    singlePrepare,
    customPlanRestTimes
)
