/*
 * Adapts a Kotlin Function1, here an ActionHandler, to an androidx Observer by forwarding every
 * onChanged value to invoke. Equality and hash code follow the wrapped function, so two wrappers
 * around the same handler count as the same observer.
 */
package com.fentabex.intervaltimer.menu.about;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper
implements Observer,
FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(ActionHandler actionHandler) {
        this.function = actionHandler;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to an object that is both an Observer and a FunctionAdapter, and whose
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
