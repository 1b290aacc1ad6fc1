/*
 * Carries one nullable Boolean plan option, singlePrepare, and lets it travel between Android
 * components as a Parcelable; equality and hashing look only at that field.
 */
package app.obmetia;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ObmeTiaItem implements Parcelable {
    public static final Parcelable.Creator<ObmeTiaItem> CREATOR = new ObmeTiaItemCreator();
    public Boolean singlePrepare;

    public ObmeTiaItem() {
        this(null);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObmeTiaItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.singlePrepare, ((ObmeTiaItem) obj).singlePrepare);
    }

    public final int hashCode() {
        Boolean bool = this.singlePrepare;
        // Null hashes to 0, consistent with areEqual treating two nulls as equal.
        return bool == null ? 0 : bool.hashCode();
    }

    public final String toString() {
        return "ObmeTiaItem(singlePrepare=" + this.singlePrepare + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        Boolean bool = this.singlePrepare;
        // The nullable Boolean is written as a presence flag followed by the value: null gives
        // [0], TRUE gives [1, 1], FALSE gives [1, 0]; createFromParcel must read in the same
        // order.
        if (bool == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(bool.booleanValue() ? 1 : 0);
    }

    public ObmeTiaItem(Boolean bool) {
        this.singlePrepare = bool;
    }

    public static final class ObmeTiaItemCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Boolean bool;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A flag of 0 means null and no second int was written; any other flag means the next
            // int holds the value, with nonzero read as TRUE.
            if (parcel.readInt() == 0) {
                bool = null;
            } else {
                bool = Boolean.valueOf(parcel.readInt() != 0);
            }
            return new ObmeTiaItem(bool);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ObmeTiaItem[i];
        }
    }
}
