/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each new value straight
 * to the function.
 */
package app.exerciseselection;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ListObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 callback;

    public ListObserverWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }

    /**
     * Two wrappers are equal when they wrap equal functions, and hashCode follows the function, so
     * LiveData treats a second wrapper around the same function as the same observer.
     */
    @Override
    public final boolean equals(Object object) {
        boolean result;

        if (object instanceof Observer && object instanceof FunctionAdapter) {
            Function<?> other = ((FunctionAdapter) object).getFunctionDelegate();
            result = Intrinsics.areEqual(this.callback, other);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
