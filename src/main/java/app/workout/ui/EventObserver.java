/*
 * Adapts the Function1 dialog handler to LiveData's Observer interface, forwarding each value
 * unchanged. Equality and hashCode follow the wrapped function, so another FunctionAdapter
 * observer around the same handler counts as equal, which matters wherever observers are compared
 * with equals.
 */
package app.workout.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class EventObserver implements Observer, FunctionAdapter {

    public final Function1 handler;

    public EventObserver(DialogEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final void onChanged(final Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Observer) {
            if (obj instanceof FunctionAdapter)
                return Intrinsics.areEqual(this.handler, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
