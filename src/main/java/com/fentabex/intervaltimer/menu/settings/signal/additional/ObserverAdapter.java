package com.fentabex.intervaltimer.menu.settings.signal.additional;

import ab.l_2;

import androidx.lifecycle.w_2;

import bb.g_2;

/**
 * Adapts a function to a LiveData observer; equality and hash follow the wrapped function, so two
 * adapters around one handler count as the same observer.
 */
public final class ObserverAdapter implements w_2, g_2 {
    public final l_2 function;

    public ObserverAdapter(SignalDialogHandler signalDialogHandler) {
        this.function = signalDialogHandler;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void d(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both an observer and a function holder can be equal.
        if (!(obj instanceof w_2) || !(obj instanceof g_2)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((g_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
