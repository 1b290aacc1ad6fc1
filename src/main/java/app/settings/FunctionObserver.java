/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. onChanged hands each emitted value
 * to the wrapped function, and equals and hashCode both derive from that function, so two wrappers
 * around the same function compare equal and hash alike.
 */
package app.settings;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    @Override
    public final boolean equals(Object obj) {
        boolean b;
        // Only objects that are both an Observer and a FunctionAdapter can be equal to this one,
        // so a plain observer never matches.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
        Function<?> otherFunction = ((FunctionAdapter) obj).getFunctionDelegate();
        b = Intrinsics.areEqual(this.function, otherFunction);
        return b;
    }

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public final Function1 function;
}
