package com.fentabex.intervaltimer.menu;

import ab.l_2;

import androidx.lifecycle.w_2;

import bb.g_2;

/**
 * Adapts a function to a LiveData observer. Equality follows the wrapped function so that the same
 * function counts as the same observer.
 */
public final class FunctionObserver implements w_2, g_2 {
    public final l_2 callback;

    public FunctionObserver(l_2 function1) {
        this.callback = function1;
    }

    @Override // bb.g_2
    public final l_2 a() {
        return this.callback;
    }

    @Override // androidx.lifecycle.w_2
    public final void d(Object obj) {
        this.callback.invoke(obj);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z = false;
        if ((obj instanceof w_2) && (obj instanceof g_2)) {
            if (bb.l_2.a(this.callback, ((g_2) obj).a())) {
                z = true;
            }
        }
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
