// Stand-in for Google Mobile Ads (closed SDK internal ol0): a consumer of one value, as implemented by AppHelpers/AppUtils.
package com.google.android.gms.internal.ads;

public interface ol0 {
    void e(Object obj);
}
