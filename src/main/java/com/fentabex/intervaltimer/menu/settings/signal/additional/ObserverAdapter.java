/*
 * Adapts a Function1 to a LiveData Observer, passing each emitted value straight to the function.
 * The activity uses it to route dialog requests to SignalDialogHandler.
 */
package com.fentabex.intervaltimer.menu.settings.signal.additional;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(SignalDialogHandler signalDialogHandler) {
        this.function = signalDialogHandler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters are equal when their wrapped functions are equal, and hashCode follows the
        // same function, so equals and hashCode stay consistent.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
