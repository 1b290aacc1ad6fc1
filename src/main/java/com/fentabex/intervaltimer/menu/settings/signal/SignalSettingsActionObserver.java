/*
 * Adapts SignalSettingsActionHandler to a LiveData Observer: each value that arrives in onChanged
 * goes straight to the handler. equals and hashCode depend only on the wrapped handler, so two
 * such observers around the same handler are equal.
 */
package com.fentabex.intervaltimer.menu.settings.signal;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

public final class SignalSettingsActionObserver implements Observer, FunctionAdapter {
    /**
     * Declared as Function1 so that getFunctionDelegate can return it unchanged.
     */
    public final Function1 handler;

    public SignalSettingsActionObserver(SignalSettingsActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return handler;
    }

    @Override
    public final void onChanged(Object o) {
        handler.invoke(o);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Only objects that are both an Observer and expose a handler through getFunctionDelegate() can be equal.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            kotlin.Function<?> otherHandler = ((FunctionAdapter) other).getFunctionDelegate();
            equal = kotlin.jvm.internal.Intrinsics.areEqual(handler, otherHandler);
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return handler.hashCode();
    }
}
