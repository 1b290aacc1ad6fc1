/*
 * Observer callback that converts each boolean emission into a visibility and writes it to the
 * shared MediatorLiveData.
 */
package app.customInterval;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a boolean live data to its inverse visibility value.
 */
public final class InverseVisibilityMapper extends Lambda
        implements Function1 {

    public final MediatorLiveData<Integer> liveData;

    @Override
    public final Object invoke(Object it) {
        // Unboxing needs a non-null value, so a null emission throws. true maps to GONE and false
        // to VISIBLE.
        final boolean b = (Boolean) it;
        liveData.setValue(b ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }

    public InverseVisibilityMapper(MediatorLiveData<Integer> liveData) {
        super(1);
        this.liveData = liveData;
    }
}
