// Stand-in for Google Mobile Ads (closed SDK internal tl2): a marker type implemented by AppHelpers.
package com.google.android.gms.internal.ads;

public interface tl2 {
}
