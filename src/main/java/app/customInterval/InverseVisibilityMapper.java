package app.customInterval;

import android.view.View;

import functions.Function1;
import internal.Lambda;
import unit.Unit;

/**
 * Maps a boolean live data to its inverse visibility value.
 */
public final class InverseVisibilityMapper extends Lambda
        implements Function1 {

    /**
     * Receives View.GONE for true and View.VISIBLE for false, the reverse of
     * VisibilityFromBooleanMapper.
     */
    public final androidx.lifecycle.t_2<Integer> liveData;

    @Override
    public final Object invoke(Object it) {
        // Unboxing throws on a null input.
        final boolean b = (Boolean) it;
        liveData.k(b ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }

    public InverseVisibilityMapper(androidx.lifecycle.t_2<Integer> liveData) {
        super(1);
        this.liveData = liveData;
    }
}
