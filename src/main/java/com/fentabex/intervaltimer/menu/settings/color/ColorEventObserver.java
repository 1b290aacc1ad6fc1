/*
 * Bridges the color settings' event stream to ColorEventHandler, passing each value LiveData
 * delivers to the handler unchanged. Equality and hash code follow the wrapped handler, so two
 * observers around the same handler are equal.
 */
package com.fentabex.intervaltimer.menu.settings.color;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ColorEventObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public ColorEventObserver(ColorEventHandler callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object o) {
        callback.invoke(o);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal;
        // Matches any object that is both an Observer and a FunctionAdapter and wraps an equal
        // function, not only instances of this class.
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            kotlin.Function delegate = ((FunctionAdapter) o).getFunctionDelegate();
            equal = Intrinsics.areEqual(callback, delegate);
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
