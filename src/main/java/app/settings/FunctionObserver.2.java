/*
 * Wraps a Kotlin one-argument function so it can be registered as a LiveData Observer. Each
 * onChanged value is passed straight to the function, and the function's result is dropped.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal, and any Observer that is also a FunctionAdapter is compared by its delegate.
 */
package app.settings;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/*
 * Adapter for a [Function1] to an [Observer].
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public void onChanged(Object obj) {
        this.getFunctionDelegate().invoke(obj);
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function<?> fn = ((FunctionAdapter) other).getFunctionDelegate();
            result = Intrinsics.areEqual(this.getFunctionDelegate(), fn);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
