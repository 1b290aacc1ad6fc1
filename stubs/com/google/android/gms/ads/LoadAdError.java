// Stand-in for Google Mobile Ads (play-services-ads, not served): the error an ad load fails with.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's, this class carries no domain, cause or response info.
 */
public final class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
