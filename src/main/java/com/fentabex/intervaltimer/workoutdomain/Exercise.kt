/*
 * Holds one exercise's timing and display settings and lets Android pass it between components as
 * a Parcel. writeToParcel and Creator.createFromParcel must keep the same field order, since the
 * parcel has no field names. Each nullable field is preceded by an int marker (0 for null, 1 for
 * present). Nested VoiceAssistantSettings and CustomInterval values are written and read by their
 * own writeToParcel and CREATOR.
 */
package com.fentabex.intervaltimer.workoutdomain

import android.os.Parcel
import android.os.Parcelable

data class Exercise(
        var name: String,
        var prepareTime: Int,
        var workTime: Int,
        val manualWorkRepetitions: Int?,
        var restTime: Int,
        var iterations: Int,
        var iterationTime: Int?,
        var favourite: Boolean,
        var notes: String? = null,
        var mediaId: String? = null,
        val doLastRest: Boolean? = null,
        val countUpTimer: Boolean? = null,
        val voiceAssistantSettings: VoiceAssistantSettings? = null,
        var dontRepeatFirstInterval: Boolean = false,
        val customSequence: List<CustomInterval>? = null
) : Parcelable {
  /**
   * Returns 0 because no file descriptors or other special objects are written.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
    out.writeInt(prepareTime)
    out.writeInt(workTime)
    // For example, 12 repetitions is written as 1 then 12, while null is written as a single 0.
    if (manualWorkRepetitions == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(manualWorkRepetitions)
    }
    out.writeInt(restTime)
    out.writeInt(iterations)
    if (iterationTime == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(iterationTime!!)
    }
    // Booleans go in as 1 or 0 and are read back with != 0.
    out.writeInt(if (favourite) 1 else 0)
    out.writeString(notes)
    out.writeString(mediaId)
    // The marker keeps all three states (unset, true or false): null is written as 0, and false is
    // written as 1 then 0.
    if (doLastRest == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (doLastRest) 1 else 0)
    }
    if (countUpTimer == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (countUpTimer) 1 else 0)
    }
    if (voiceAssistantSettings == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      voiceAssistantSettings!!.writeToParcel(out, flags)
    }
    // This field is not nullable, so it has no marker.
    out.writeInt(if (dontRepeatFirstInterval) 1 else 0)
    if (customSequence == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The size comes before the items so the reader knows how many intervals to read. For
      // example, two intervals are written as 1, 2, then each interval's fields.
      out.writeInt(customSequence.size)
      for (item: CustomInterval? in customSequence) {
        item!!.writeToParcel(out, flags)
      }
    }
  }

  class Creator : Parcelable.Creator<Exercise> {
    override fun createFromParcel(parcel: Parcel): Exercise {
      // Kotlin evaluates named arguments in the order they appear, so this list is the read order
      // and must match writeToParcel. name is always written non-null, so the !! holds for parcels
      // built by writeToParcel.
      return Exercise(
          name = parcel.readString()!!,
          prepareTime = parcel.readInt(),
          workTime = parcel.readInt(),
          manualWorkRepetitions = if (parcel.readInt() == 0) null else parcel.readInt(),
          restTime = parcel.readInt(),
          iterations = parcel.readInt(),
          iterationTime = if (parcel.readInt() == 0) null else parcel.readInt(),
          favourite = parcel.readInt() != 0,
          notes = parcel.readString(),
          mediaId = parcel.readString(),
          doLastRest = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          countUpTimer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          voiceAssistantSettings = if (parcel.readInt() == 0) null else VoiceAssistantSettings.CREATOR.createFromParcel(parcel),
          dontRepeatFirstInterval = parcel.readInt() != 0,
          customSequence = if (parcel.readInt() == 0) null else {
            // element count followed by the intervals, without per-item null markers
            val size = parcel.readInt()
            val list = ArrayList<CustomInterval>(size)
            for (index in 0 until size) {
              list.add(CustomInterval.CREATOR.createFromParcel(parcel))
            }
            list
          }
      )
    }


    override fun newArray(size: Int): Array<Exercise?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Exercise> = Creator()
  }
}
