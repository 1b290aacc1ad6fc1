// Stand-in for Google Mobile Ads: AdOverlayInfoParcel, the data of an ad overlay to show (members read by AppHelpers.showOverlay).
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

public class AdOverlayInfoParcel implements Parcelable {

    public interface ClickListener {
        void onClick();
    }

    public interface OverlayListener {
        void s();
    }

    public interface ActivityHolder {
        Activity g();
    }

    public static class LaunchInfo {
        public boolean useActivity;
        public Object listener;
    }

    public static class Options {
        public boolean s;
    }

    public int z;
    public Object r;
    public ClickListener q;
    public OverlayListener N;
    public ActivityHolder s;
    public LaunchInfo p;
    public Object x;
    public Options B = new Options();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only z and B.s are written, and with no CREATOR a Parcel cannot rebuild this stub, unlike
     * the SDK class.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(z);
        dest.writeInt(B.s ? 1 : 0);
    }
}
