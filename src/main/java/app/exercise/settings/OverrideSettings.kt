/*
 * Holds ten nullable flags and parcels them as a fixed sequence. writeToParcel writes each one
 * with writeFlag in declaration order, and createFromParcel reads them back in that same order
 * into the constructor's positional arguments. Adding, removing or reordering a field means
 * changing both lists together, or values land in the wrong fields.
 */
package app.exercise.settings

import android.os.Parcel
import android.os.Parcelable
import com.fentabex.intervaltimer.workoutdomain.readFlag
import com.fentabex.intervaltimer.workoutdomain.writeFlag

/**
 * The voice-assistant overrides of one exercise as the settings dialog edits them; null means the
 * global setting applies. Same order as workoutdomain.VoiceAssistantSettings.
 */
data class OverrideSettings(
    @JvmField var voiceAssistantEnabled: Boolean? = null,
    @JvmField var readExerciseName: Boolean? = null,
    @JvmField var readPhaseName: Boolean? = null,
    @JvmField var readPhaseDuration: Boolean? = null,
    @JvmField var readIteration: Boolean? = null,
    @JvmField var readCountdown: Boolean? = null,
    @JvmField var readNotes: Boolean? = null,
    @JvmField var readHalftime: Boolean? = null,
    @JvmField var readTimeLeft: Boolean? = null,
    @JvmField var readEverySeconds: Boolean? = null
) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<OverrideSettings> {
        override fun createFromParcel(parcel: Parcel): OverrideSettings {
            return OverrideSettings(
                parcel.readFlag(), parcel.readFlag(), parcel.readFlag(), parcel.readFlag(), parcel.readFlag(),
                parcel.readFlag(), parcel.readFlag(), parcel.readFlag(), parcel.readFlag(), parcel.readFlag()
            )
        }

        override fun newArray(size: Int): Array<OverrideSettings?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only flags are written and no file descriptors, so there are no content flags to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list exists only to iterate in a fixed order, and that order must match the reads in
        // createFromParcel.
        listOf(voiceAssistantEnabled, readExerciseName, readPhaseName, readPhaseDuration, readIteration,
            readCountdown, readNotes, readHalftime, readTimeLeft, readEverySeconds).forEach { parcel.writeFlag(it) }
    }
}
