/*
 * Adapts a one-argument Kotlin function to a LiveData Observer and passes each changed value to it
 * unchanged. Equality and hash code follow the wrapped function rather than the wrapper, so two
 * adapters around the same callback compare equal.
 */
package com.fentabex.intervaltimer.menu.about.license;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseEventObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public LicenseEventObserver(LicenseNavigationHandler callback) {
        this.callback = callback;
    }

    @Override
    public final Function getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object o) {
        callback.invoke(o);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal;
        // Any object that is both an Observer and a FunctionAdapter can match, not only this
        // class, as long as its delegate equals this callback.
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            Function delegate = ((FunctionAdapter) o).getFunctionDelegate();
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
