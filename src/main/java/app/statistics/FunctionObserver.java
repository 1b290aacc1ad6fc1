/*
 * Adapts a Kotlin Function1 to a LiveData Observer and forwards each changed value to that
 * function. Equality and hashing follow the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package app.statistics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements androidx.lifecycle.Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // Any Observer that also exposes a function delegate is compared by that delegate, even if
        // it is a different wrapper class.
        if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
