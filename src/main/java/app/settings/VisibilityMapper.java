/*
 * Sets target to 0 only when the incoming Integer is exactly zero, and to 8 for anything else,
 * null included; for example, 0 gives 0, while 40 or -5 give 8.
 */
package app.settings;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisibilityMapper extends Lambda implements Function1 {
    public final MediatorLiveData<Integer> target;

    @Override
    public Object invoke(Object obj) {
        Integer value = (Integer) obj;
        Integer visibility = value != null && value == 0 ? 0 : 8;
        this.target.setValue(visibility);
        return Unit.INSTANCE;
    }

    public VisibilityMapper(MediatorLiveData<Integer> target) {
        super(1);
        this.target = target;
    }
}
