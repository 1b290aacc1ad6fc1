package app.exercise.settings;

import ab.l_2;

import androidx.lifecycle.Observer;

import bb.g_2;

/**
 * Adapts an l_2 function to Observer; equality and hash come from the wrapped function, so two
 * wrappers around one function compare equal.
 */
public final class ObserverWrapper implements Observer, g_2 {
    public final l_2 function;

    public ObserverWrapper(l_2 function) {
        super();
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Only objects that are both Observer and g_2 can be equal; the functions are compared
        // through bb.l_2.a.
        if (other instanceof Observer && other instanceof g_2) {
            equal = bb.l_2.a(this.function, ((g_2)other).a());
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
