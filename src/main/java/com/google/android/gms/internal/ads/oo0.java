/*
 * An abstract type declaring four methods: two take no arguments and two take three each.
 */
package com.google.android.gms.internal.ads;

public abstract class oo0 {
    public abstract zg0 a();

    public abstract fj0 b();

    public abstract va0 c(jg0 adLoadSignals, ee0 configuration, ec0 callback);

    public abstract lb0 d(jg0 adLoadSignals, ee0 configuration, wq0 callback);
}
