// Stand-in for Google Mobile Ads (closed SDK internal im0): a callback with one action.
package com.google.android.gms.internal.ads;

public interface im0 {
    void a();
}
