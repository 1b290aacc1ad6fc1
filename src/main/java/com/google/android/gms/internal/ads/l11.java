/*
 * Submits a Callable that calls getWritableDatabase on a to b.g0, then passes the returned value,
 * a k11 wrapping the given callback, and b to cr1.n.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public final class l11 {
    public final g11 a;
    public final yw1 b;

    public l11(g11 helper, yw1 executor) {
        this.a = helper;
        this.b = executor;
    }

    public final void a(final ak1 callback) {
        final g11 helper = this.a;
        cr1.n(this.b.g0(new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                return helper.getWritableDatabase();
            }
        }), new k11(callback), this.b);
    }
}
