/*
 * Saved view state that carries, beside the parent's super state, a map from string keys to
 * Bundles. writeToParcel emits the super state, the entry count, the keys and then the Bundles in
 * the map's index order. The Parcel constructor reads them back in that order, pairing keys[i]
 * with Bundle i. The CREATOR lets the framework rebuild it with or without a ClassLoader.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.collection.SimpleArrayMap;

import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {

    public final SimpleArrayMap<String, Bundle> states;

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    public ExtendableSavedState(@NonNull Parcel source, @Nullable ClassLoader loader) {
        super(source, loader);
        // The count comes first because readStringArray and readTypedArray fill arrays that must
        // already have this length; for example, a two-entry map is read as 2, two keys, two
        // Bundles.
        final int size = source.readInt();
        final String[] keys = new String[size];
        source.readStringArray(keys);
        final Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    public ExtendableSavedState(@NonNull Parcelable superState) {
        super(superState);
        // Starts empty; writing it then emits a count of 0 and two empty arrays.
        this.states = new SimpleArrayMap<>();
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // Written first because the AbsSavedState Parcel constructor reads the super state before
        // anything else.
        out.writeParcelable(getSuperState(), flags);
        final SimpleArrayMap<String, Bundle> states = this.states;
        final int size = states.size();
        out.writeInt(size);
        final String[] keys = new String[size];
        final Bundle[] savedStates = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = states.keyAt(i);
            savedStates[i] = states.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(savedStates, 0);
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ExtendableSavedState");
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(states);
        sb.append('}');
        return sb.toString();
    }
}
