/*
 * Holds three nullable exercise options, two Booleans and a voice-assistant OverrideSettings, with
 * value equality and Parcel support. Every field is written as an int presence flag, followed by
 * its value only when it is non-null, in the order doLastRest, countUpTimer,
 * voiceAssistantSettings. createFromParcel reads back in that same order.
 */
package app.exercise.settings;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseSettingsItem implements Parcelable {
    public static final Parcelable.Creator<ExerciseSettingsItem> CREATOR = new ExerciseSettingsItemCreator();
    /**
     * A null value survives the parcel round trip, because only a flag of 0 is written for it.
     */
    public Boolean countUpTimer;
    public Boolean doLastRest;
    public OverrideSettings voiceAssistantSettings;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must match the read order in createFromParcel, or every later value is
        // read from the wrong slot.
        Boolean doLastRest = this.doLastRest;
        // For example, null writes just 0, true writes 1 then 1, and false writes 1 then 0.
        if (doLastRest == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(doLastRest ? 1 : 0);
        }
        Boolean countUpTimer = this.countUpTimer;
        if (countUpTimer == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(countUpTimer ? 1 : 0);
        }
        OverrideSettings overrideSettings = this.voiceAssistantSettings;
        if (overrideSettings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested object is written straight after its flag, in the same parcel.
            overrideSettings.writeToParcel(parcel, i);
        }
    }

    public ExerciseSettingsItem() {
        // Mask 7 has bit 4 set, so all three fields start as null.
        this(null, 7);
    }

    public ExerciseSettingsItem(Boolean doLastRest, Boolean countUpTimer, OverrideSettings voiceAssistantSettings) {
        this.doLastRest = doLastRest;
        this.countUpTimer = countUpTimer;
        this.voiceAssistantSettings = voiceAssistantSettings;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExerciseSettingsItem)) {
            return false;
        }
        ExerciseSettingsItem exerciseSettingsItem = (ExerciseSettingsItem) obj;
        if (!Intrinsics.areEqual(this.doLastRest, exerciseSettingsItem.doLastRest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countUpTimer, exerciseSettingsItem.countUpTimer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceAssistantSettings, exerciseSettingsItem.voiceAssistantSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean doLastRest = this.doLastRest;
        // Combines the fields with the usual 31 multiplier, and a null field adds 0; when all
        // three are null, the hash is 0.
        int hash = (doLastRest == null ? 0 : doLastRest.hashCode()) * 31;
        Boolean countUpTimer = this.countUpTimer;
        int hash2 = (hash + (countUpTimer == null ? 0 : countUpTimer.hashCode())) * 31;
        OverrideSettings overrideSettings = this.voiceAssistantSettings;
        return hash2 + (overrideSettings != null ? overrideSettings.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ExerciseSettingsItem(doLastRest=" + this.doLastRest + ", countUpTimer=" + this.countUpTimer + ", voiceAssistantSettings=" + this.voiceAssistantSettings + ")";
    }

    public static final class ExerciseSettingsItemCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each flag is read before its value, and a
            // flag of 0 skips the value read entirely.
            return new ExerciseSettingsItem(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), (OverrideSettings) (parcel.readInt() != 0 ? OverrideSettings.CREATOR.createFromParcel(parcel) : null));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ExerciseSettingsItem[i];
        }
    }

    /**
     * Only bit 4 of the mask is checked: when it is set, the given overrides are dropped, so mask
     * 7 gives null and mask 3 keeps them; both Booleans are always null here.
     */
    public ExerciseSettingsItem(OverrideSettings overrideSettings, int i) {
        this(null, null, (i & 4) != 0 ? null : overrideSettings);
    }
}
