/*
 * Maps an Integer to a visibility code and stores it in target: 0 when the value is above zero,
 * otherwise 8. So 40 gives 0, while 0 or -5 give 8.
 */
package app.settings;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PositiveVisibilityMapper extends Lambda implements Function1 {
    public final MediatorLiveData<Integer> target;

    @Override
    public Object invoke(Object obj) {
        Integer value = (Integer) obj;
        Integer visibility = value > 0 ? 0 : 8;
        this.target.setValue(visibility);
        return Unit.INSTANCE;
    }

    public PositiveVisibilityMapper(MediatorLiveData<Integer> target) {
        super(1);
        this.target = target;
    }
}
