package com.fentabex.intervaltimer.menu.settings.signal;

import ab.l_2;

import androidx.lifecycle.Observer;

import bb.g_2;

/**
 * Adapts the action handler to a LiveData Observer. Equality and hashCode rest on the wrapped
 * handler only, so two wrappers of the same handler count as the same observer.
 */
public final class SignalSettingsActionObserver implements Observer, g_2 {
    public final l_2 handler;

    public SignalSettingsActionObserver(SignalSettingsActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final l_2 a() {
        return handler;
    }

    @Override
    public final void onChanged(Object o) {
        handler.invoke(o);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Only objects that are both an Observer and expose a handler through a() can be equal.
        if (other instanceof Observer && other instanceof g_2) {
            l_2 otherHandler = ((g_2) other).a();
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
