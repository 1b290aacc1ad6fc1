// Stand-in for Google Mobile Ads (closed SDK internal cu0): a factory tagged with its kind.
package com.google.android.gms.internal.ads;

public final class cu0 {
    public final int kind;

    public cu0(int kind) {
        this.kind = kind;
    }
}
