/*
 * Carries one named interval across Android parcels, writing name, time, phase type by enum name
 * and an optional repetition count in a fixed order that createFromParcel reads back identically.
 */
package com.fentabex.intervaltimer.workoutdomain

import android.os.Parcel
import android.os.Parcelable

data class CustomInterval(val name: String, var time: Int, val phaseType: CustomIntervalPhaseType, val manualRepetitions: Int? = null) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CustomInterval> {
        override fun createFromParcel(parcel: Parcel): CustomInterval {
            return CustomInterval(
                parcel.readString()!!,//name
                parcel.readInt(), //time
                CustomIntervalPhaseType.valueOf(parcel.readString()!!), //phaseType
                if(parcel.readInt() == 0) null else parcel.readInt(),//manualRepetitions
            )
        }


        override fun newArray(size: Int): Array<CustomInterval?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(time)
        parcel.writeString(phaseType.name)

        // The flag is written while the argument is evaluated, so it lands before the count: 5
        // goes out as 1 then 5, and null as a single 0.
        parcel.writeInt( manualRepetitions ?.let {
            parcel.writeInt(1) //0 para false   != null
            manualRepetitions
        } ?: 0)
    }
}
