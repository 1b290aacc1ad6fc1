/*
 * Adapts a Kotlin Function1 into a LiveData Observer, with onChanged passing each value straight
 * to the function. Equality and hash code follow the wrapped function, so two wrappers around one
 * function compare equal and hash alike.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    /**
     * Accepts any Observer that is also a FunctionAdapter, comparing their delegates rather than
     * the wrappers themselves.
     */
    @Override
    public final boolean equals(Object obj) {
        return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
