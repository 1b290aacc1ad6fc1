// Stand-in for Google Mobile Ads (closed SDK internal oj0): a receiver of an ad error.
package com.google.android.gms.internal.ads;

public interface oj0 {
    void m0(si1 error);
}
