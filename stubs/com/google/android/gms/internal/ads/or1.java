// Stand-in for Google Mobile Ads (closed SDK internal or1): a supplier of one value, as implemented by AppUtils.
package com.google.android.gms.internal.ads;

public interface or1 {
    Object b_5();
}
