// Stand-in for Google Mobile Ads (closed SDK internal bf0): an object used as a lock.
package com.google.android.gms.internal.ads;

public final class bf0 {
}
