package com.fentabex.intervaltimer.menu.about;

import ab.l_2;

import androidx.lifecycle.Observer;

import bb.g_2;

/**
 * Adapts a function to Observer; equality and hash come from the wrapped function, so two wrappers
 * around the same handler count as the same observer.
 */
public final class ObserverWrapper
implements Observer,
g_2 {
    public final l_2 function;

    public ObserverWrapper(ActionHandler actionHandler) {
        this.function = actionHandler;
    }

    @Override
    public final boolean equals(Object object) {
        // Only objects that are both an Observer and a function holder can be equal.
        boolean bl = !(object instanceof Observer) || !(object instanceof g_2);
        if (!bl) {
            l_2 other = ((g_2)object).a();
            bl = bb.l_2.a(this.function, other);
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final l_2 a() {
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
