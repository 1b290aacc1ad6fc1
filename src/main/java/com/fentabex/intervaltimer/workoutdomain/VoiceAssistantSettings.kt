/*
 * Holds ten nullable voice-assistant flags and carries them through a Parcel. writeToParcel writes
 * the flags in constructor order through writeFlag, and createFromParcel reads them back through
 * readFlag in that same order. Reordering either list or the constructor's parameters would
 * therefore swap values between fields. Each flag takes one or two ints, so null survives the
 * round trip.
 */
package com.fentabex.intervaltimer.workoutdomain

import android.os.Parcel
import android.os.Parcelable

/**
 * Per-exercise voice-assistant overrides; null means the global setting applies. Mirrors
 * VoiceAssistantSettingsDto.
 */
data class VoiceAssistantSettings(
    val voiceAssistantEnabled: Boolean?,
    val readExerciseName: Boolean?,
    val readPhaseName: Boolean?,
    val readPhaseDuration: Boolean?,
    val readIteration: Boolean?,
    val readCountdown: Boolean?,
    val readNotes: Boolean?,
    val readHalftime: Boolean?,
    val readTimeLeft: Boolean?,
    val readEverySeconds: Boolean?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VoiceAssistantSettings> {
        override fun createFromParcel(parcel: Parcel): VoiceAssistantSettings {
            // Kotlin evaluates arguments left to right, so the ten readFlag calls take the
            // parcel's values in field order.
            return VoiceAssistantSettings(
                parcel.readFlag(), parcel.readFlag(), parcel.readFlag(), parcel.readFlag(), parcel.readFlag(),
                parcel.readFlag(), parcel.readFlag(), parcel.readFlag(), parcel.readFlag(), parcel.readFlag()
            )
        }

        override fun newArray(size: Int): Array<VoiceAssistantSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // listOf keeps null entries, so every field writes at least its presence int, whether it
        // is null or not.
        listOf(voiceAssistantEnabled, readExerciseName, readPhaseName, readPhaseDuration, readIteration,
            readCountdown, readNotes, readHalftime, readTimeLeft, readEverySeconds).forEach { parcel.writeFlag(it) }
    }
}

// Each flag is a presence int (0 = null) followed by the value when present, as in Exercise;
// app.exercise.settings.OverrideSettings writes its flags the same way.
internal fun Parcel.readFlag(): Boolean? = if (readInt() == 0) null else readInt() != 0

internal fun Parcel.writeFlag(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        writeInt(if (value) 1 else 0)
    }
}
