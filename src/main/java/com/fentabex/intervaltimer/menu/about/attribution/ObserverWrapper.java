/*
 * Wraps the Kotlin-function ListObserver as an androidx Observer, passing each onChanged value to
 * invoke. equals and hashCode delegate to the wrapped function, so LiveData treats wrappers around
 * the same ListObserver as one observer.
 */
package com.fentabex.intervaltimer.menu.about.attribution;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper
implements Observer,
FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(ListObserver listObserver) {
        this.function = listObserver;
    }

    @Override
    public final boolean equals(Object object) {
        // Matches only an object that is both an Observer and a FunctionAdapter, and whose
        // delegate equals this function.
        boolean bl = !(object instanceof Observer) || !(object instanceof FunctionAdapter);
        if (!bl) {
            Function other = ((FunctionAdapter)object).getFunctionDelegate();
            bl = Intrinsics.areEqual(this.function, other);
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }
}
