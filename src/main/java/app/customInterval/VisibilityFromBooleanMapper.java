/*
 * Observer callback that converts each boolean emission into a visibility on the shared
 * MediatorLiveData, the opposite mapping to InverseVisibilityMapper.
 */
package app.customInterval;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a boolean value to a visibility that is emitted via LiveData.
 */
public final class VisibilityFromBooleanMapper extends Lambda
implements Function1 {

    public final MediatorLiveData<Integer> liveData;

    @Override
    public final Object invoke(Object o) {
        final Boolean b = (Boolean) o;
        // A null emission cannot be unboxed and throws. true gives VISIBLE and false gives GONE.
        liveData.setValue(b ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    public VisibilityFromBooleanMapper(MediatorLiveData<Integer> liveData) {
        super(1);
        this.liveData = liveData;
    }
}
