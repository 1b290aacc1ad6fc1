/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged simply calls the
 * function with the new value. Equality and hashCode are based on the wrapped function, so two
 * wrappers around the same function compare equal.
 */
package app.exercise;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverWrapper(Function1 presetItemsObserver) {
        this.function = presetItemsObserver;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        // Any object that is both an Observer and a FunctionAdapter counts as equal when its
        // delegate equals this one, not only instances of this class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            equal = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
