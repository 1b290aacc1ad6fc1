// Stand-in for Google Mobile Ads (closed SDK internal si1): an ad error with a code, message and cause.
package com.google.android.gms.internal.ads;

public final class si1 {
    public final int code;
    public final String message;
    public final Object cause;

    private si1(int code, String message, Object cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static si1 d(int code, String message, Object cause) {
        return new si1(code, message, cause);
    }
}
