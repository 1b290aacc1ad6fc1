package app.customInterval;

import android.view.View;

import functions.Function1;
import internal.Lambda;
import unit.Unit;

/**
 * Maps a boolean value to a visibility that is emitted via LiveData.
 */
public final class VisibilityFromBooleanMapper extends Lambda
implements Function1 {

    /**
     * Receives View.VISIBLE for true and View.GONE for false.
     */
    public final androidx.lifecycle.t_2<Integer> liveData;

    @Override
    public final Object invoke(Object o) {
        // A null input throws on unboxing, so the source must always emit a value.
        final Boolean b = (Boolean) o;
        liveData.k(b ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    public VisibilityFromBooleanMapper(androidx.lifecycle.t_2<Integer> liveData) {
        super(1);
        this.liveData = liveData;
    }
}
