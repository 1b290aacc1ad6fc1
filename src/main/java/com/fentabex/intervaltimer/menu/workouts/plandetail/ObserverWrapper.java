/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each value passed to onChanged
 * goes to the function and its result is ignored. Equality and hash code come from the wrapped
 * function. Two wrappers around the same function therefore compare equal, and so does any
 * FunctionAdapter observer whose delegate is equal.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 function) {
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
    public final boolean equals(Object other) {
        boolean equal;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            equal = Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
