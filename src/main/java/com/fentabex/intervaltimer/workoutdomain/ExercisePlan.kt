/*
 * Holds a workout plan of exercises with plan-level prepare and rest times, and lets it pass
 * between Android components as a Parcelable. writeToParcel flattens the fields into strings and
 * ints in a fixed order, and CREATOR.createFromParcel reads them back in that same order. Any
 * field that is added or moved must change both sides together.
 */
package com.fentabex.intervaltimer.workoutdomain

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ExercisePlan(
    var name: String,
    var planPrepareTime: Int,
    var planRestTime: Int,
    var exercises: List<Exercise>,
    var useFirstExercisePrepareTime: Boolean,
    var favourite: Boolean,
    val singlePrepare: Boolean? = null,
    var customPlanRestTimes: List<Int>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(planPrepareTime)
        parcel.writeInt(planRestTime)
        parcel.writeInt(exercises.size)
        // Each exercise writes itself right after the count, and createFromParcel rebuilds exactly
        // that many exercises through Exercise.CREATOR.
        exercises.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (useFirstExercisePrepareTime) 1 else 0)
        parcel.writeInt(if (favourite) 1 else 0)
        // A nullable field gets a presence flag first: null writes only 0, while false writes 1
        // then 0, so the reader can tell null from false.
        if (singlePrepare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (singlePrepare) 1 else 0)
        }
        // A null list writes only 0, while a list [30, 45] writes 1, 2, 30, 45.
        if (customPlanRestTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customPlanRestTimes?.size!!)
            customPlanRestTimes?.forEach { parcel.writeInt(it) }
        }
    }

    companion object CREATOR : Parcelable.Creator<ExercisePlan> {
        override fun createFromParcel(parcel: Parcel): ExercisePlan {
            return ExercisePlan(
                name = parcel.readString()!!,
                planPrepareTime = parcel.readInt(),
                planRestTime = parcel.readInt(),
                exercises = parcel.readInt().let { count ->
                    ArrayList<Exercise>(count).apply {
                        repeat(count) {
                            this@apply.add(Exercise.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                useFirstExercisePrepareTime = parcel.readInt() != 0,
                favourite = parcel.readInt() != 0,
                singlePrepare = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                customPlanRestTimes = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt().let { count ->
                        ArrayList<Int>(count).apply {
                            repeat(count) {
                                this@apply.add(parcel.readInt())
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ExercisePlan?> {
            return arrayOfNulls(size)
        }
    }
}
