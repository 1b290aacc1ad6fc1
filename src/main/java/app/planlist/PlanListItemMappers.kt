@file:JvmName("PlanListItemMappers")

package app.planlist

import androidx.lifecycle.p0_2
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan

/** The list row of a plan: its times as clock texts, its exercise names and its total duration. */
fun ExercisePlan.toPlanListItem(doLastRest: Boolean, singlePrepare: Boolean): PlanListItem {
    val totalTime = p0_2.getPlanDuration(this, doLastRest, singlePrepare)
    val restTimes = customPlanRestTimes?.take(maxOf(exercises.size - 1, 0))?.map { if (it < 0) planRestTime else it }
    return PlanListItem(
        name,
        p0_2.formatClock(planPrepareTime),
        p0_2.formatClock(planRestTime),
        exercises,
        ArrayList(exercises.map { it.name }),
        totalTime,
        p0_2.formatClock(totalTime),
        useFirstExercisePrepareTime,
        favourite,
        this.singlePrepare,
        !useFirstExercisePrepareTime,
        if (restTimes.isNullOrEmpty()) null else p0_2.formatClock(restTimes.sum() / restTimes.size),
        customPlanRestTimes
    )
}

/** The plan a list row stands for. */
fun PlanListItem.toExercisePlan(): ExercisePlan = ExercisePlan(
    name,
    p0_2.parseTime(planPrepareTime),
    p0_2.parseTime(planRestTime),
    exercises,
    useFirstExercisePrepareTime,
    favourite,
    singlePrepare,
    customPlanRestTimes
)
