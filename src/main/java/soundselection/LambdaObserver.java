/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and passes each changed value to it.
 * Equality and hash go by the wrapped function, so two wrappers around the same function are
 * equal.
 */
package soundselection;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public LambdaObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Function1<?, ?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object t) {
        this.callback.invoke(t);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other object that is both an Observer and a FunctionAdapter is compared by its
        // delegate function, not by its own class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
