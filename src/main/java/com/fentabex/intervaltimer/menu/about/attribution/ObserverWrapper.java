package com.fentabex.intervaltimer.menu.about.attribution;

import ab.l_2;

import androidx.lifecycle.Observer;

import bb.g_2;

/**
 * Wraps ListObserver as an Observer; it is equal to any Observer function holder with an equal
 * function, so re-adding it is treated as a duplicate.
 */
public final class ObserverWrapper
implements Observer,
g_2 {
    public final l_2 function;

    public ObserverWrapper(ListObserver listObserver) {
        this.function = listObserver;
    }

    @Override
    public final boolean equals(Object object) {
        // Objects that are not both an Observer and a function holder are never equal.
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
