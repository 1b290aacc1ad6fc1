/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, forwarding each changed value to
 * it and discarding the Unit it returns.
 */
package com.fentabex.intervaltimer.menu.workouts.search;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataFunctionAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataFunctionAdapter(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality and hash code depend only on the wrapped function, so two adapters around the same
     * function instance compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
